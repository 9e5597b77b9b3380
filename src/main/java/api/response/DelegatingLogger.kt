/*
 * Implements the SLF4J Logger interface by forwarding each trace, debug, info, warn and error call
 * to LogDispatcher, together with the NamedLogger built from the constructor's name. Each method
 * reads the namedLogger field into a local and passes the message, format arguments or throwable
 * through unchanged. Overloads that take a Throwable go to the matching WithThrowable method, and
 * Marker arguments are dropped before forwarding. All five level checks share one switch,
 * LogDispatcher.isEnabled(), while the Marker-taking checks answer false. No field is reassigned
 * after construction, so the methods can be called in any order.
 */
package api.response

import org.slf4j.Logger
import org.slf4j.LoggerFactory
import org.slf4j.Marker

/**
 * The single constructor argument seeds all three fields, so one instance always logs and reports
 * under the name it was created with.
 */
class DelegatingLogger(private val loggerName: String) : Logger {

    /**
     * This is what getName reports. It starts as loggerName and nothing in this class reassigns
     * it, so the nullable type never yields null here.
     */
    private var currentName: String? = loggerName
    /**
     * This is passed as the first argument of every LogDispatcher call below, which is how the
     * dispatcher learns which named logger a message belongs to.
     */
    private var namedLogger: Logger? = NamedLogger(loggerName)
    private val delegate = LoggerFactory.getLogger(loggerName)

    override fun debug(msg: String?) {
        // The same pattern runs through every logging method below: it reads the field once into a
        // local and hands that reference to LogDispatcher, with no level check of its own. Any
        // filtering is therefore left to LogDispatcher.
        var logger =namedLogger
        LogDispatcher.debug(logger,msg)
    }

    override fun debug(format: String?, arg: Any?) {
        var logger =namedLogger
        LogDispatcher.debug(logger,format,arg)
    }

    override fun debug(format: String?, vararg arguments: Any?) {

        var logger =namedLogger
        // The spread operator re-expands the array into LogDispatcher's arguments. For debug("{}
        // of {}", 3, 7), LogDispatcher receives the format followed by 3 and 7. Without the
        // spread, the whole array would be passed as a single argument.
        LogDispatcher.debug(logger,format,*arguments)
    }

    override fun debug(format: String?, arg1: Any?, arg2: Any?) {

        var logger =namedLogger
        LogDispatcher.debug(logger,format,arg1,arg2)
    }

    /**
     * A message with a throwable goes to debugWithThrowable rather than debug, so the throwable is
     * not treated as a format argument.
     */
    override fun debug(msg: String?, t: Throwable?) {
        var logger =namedLogger
        LogDispatcher.debugWithThrowable(logger,msg,t)
    }

    /**
     * The marker is not forwarded, so marker-tagged messages reach LogDispatcher exactly like
     * unmarked ones at the same level.
     */
    override fun debug(marker: Marker?, msg: String?) {
        var logger =namedLogger
        LogDispatcher.debug(logger,msg)
    }

    override fun debug(marker: Marker?, format: String?, arg: Any?) {
        var logger =namedLogger
        LogDispatcher.debug(logger,format,arg)
    }

    override fun debug(marker: Marker?, format: String?, arg1: Any?, arg2: Any?) {
        var logger =namedLogger
        LogDispatcher.debug(logger,format,arg1,arg2)
    }

    override fun debug(marker: Marker?, format: String?, vararg argArray: Any?) {
        var logger =namedLogger
        LogDispatcher.debug(logger,format,*argArray)
    }

    /**
     * As with the other marker overloads, only the message and throwable are forwarded.
     */
    override fun debug(marker: Marker?, msg: String?, t: Throwable?) {
        var logger =namedLogger
        LogDispatcher.debugWithThrowable(logger,msg,t)
    }

    override fun error(msg: String?) {
        var logger =namedLogger
        LogDispatcher.error(logger,msg)
    }

    override fun error(format: String?, arg: Any?) {
        var logger =namedLogger
        LogDispatcher.error(logger,format,arg)
    }

    override fun error(format: String?, vararg arguments: Any?) {
        var logger =namedLogger
        LogDispatcher.error(logger,format,*arguments)
    }

    override fun error(format: String?, arg1: Any?, arg2: Any?) {
        var logger =namedLogger
        LogDispatcher.error(logger,format,arg1,arg2)
    }

    override fun error(msg: String?, t: Throwable?) {
        var logger =namedLogger
        LogDispatcher.errorWithThrowable(logger,msg,t)
    }

    override fun error(marker: Marker?, msg: String?) {
        var logger =namedLogger
        LogDispatcher.error(logger,msg)
    }

    override fun error(marker: Marker?, format: String?, arg: Any?) {
        var logger =namedLogger
        LogDispatcher.error(logger,format,arg)
    }

    override fun error(marker: Marker?, format: String?, arg1: Any?, arg2: Any?) {
        var logger =namedLogger
        LogDispatcher.error(logger,format,arg1,arg2)
    }

    override fun error(marker: Marker?, format: String?, vararg arguments: Any?) {
        var logger =namedLogger
        LogDispatcher.error(logger,format,*arguments)
    }

    override fun error(marker: Marker?, msg: String?, t: Throwable?) {
        var logger =namedLogger
        LogDispatcher.errorWithThrowable(logger,msg,t)
    }

    /**
     * This returns the constructor's name rather than asking the delegate or NamedLogger.
     */
    override fun getName(): String? {
        return currentName
    }

    override fun info(msg: String?) {
        var logger =namedLogger
        LogDispatcher.info(logger,msg)
    }

    override fun info(format: String?, arg: Any?) {
        var logger =namedLogger
        LogDispatcher.info(logger,format,arg)
    }

    override fun info(format: String?, vararg arguments: Any?) {
        var logger =namedLogger
        LogDispatcher.info(logger,format,*arguments)
    }

    override fun info(format: String?, arg1: Any?, arg2: Any?) {
        var logger =namedLogger
        LogDispatcher.info(logger,format,arg1,arg2)
    }

    override fun info(msg: String?, t: Throwable?) {
        var logger =namedLogger
        LogDispatcher.infoWithThrowable(logger,msg,t)
    }

    override fun info(marker: Marker?, msg: String?) {
        var logger =namedLogger
        LogDispatcher.info(logger,msg)
    }

    override fun info(marker: Marker?, format: String?, arg: Any?) {
        var logger =namedLogger
        LogDispatcher.info(logger,format,arg)
    }

    override fun info(marker: Marker?, format: String?, arg1: Any?, arg2: Any?) {
        var logger =namedLogger
        LogDispatcher.info(logger,format,arg1,arg2)
    }

    override fun info(marker: Marker?, format: String?, vararg arguments: Any?) {
        var logger =namedLogger
        LogDispatcher.info(logger,format,*arguments)
    }

    override fun info(marker: Marker?, msg: String?, t: Throwable?) {
        var logger =namedLogger
        LogDispatcher.infoWithThrowable(logger,msg,t)
    }

    override fun trace(msg: String?) {
        var logger =namedLogger
        LogDispatcher.trace(logger,msg)
    }

    override fun trace(format: String?, arg: Any?) {
        var logger =namedLogger
        LogDispatcher.trace(logger,format,arg)
    }

    override fun trace(format: String?, vararg arguments: Any?) {
        var logger =namedLogger
        LogDispatcher.trace(logger,format,*arguments)
    }

    override fun trace(format: String?, arg1: Any?, arg2: Any?) {
        var logger =namedLogger
        LogDispatcher.trace(logger,format,arg1,arg2)
    }

    override fun trace(msg: String?, t: Throwable?) {
        var logger =namedLogger
        LogDispatcher.traceWithThrowable(logger,msg,t)
    }

    override fun trace(marker: Marker?, msg: String?) {
        var logger =namedLogger
        LogDispatcher.trace(logger,msg)
    }

    override fun trace(marker: Marker?, format: String?, arg: Any?) {
        var logger =namedLogger
        LogDispatcher.trace(logger,format,arg)
    }

    override fun trace(marker: Marker?, format: String?, arg1: Any?, arg2: Any?) {
        var logger =namedLogger
        LogDispatcher.trace(logger,format,arg1,arg2)
    }

    override fun trace(marker: Marker?, format: String?, vararg argArray: Any?) {
        var logger =namedLogger
        LogDispatcher.trace(logger,format,*argArray)
    }

    override fun trace(marker: Marker?, msg: String?, t: Throwable?) {
        var logger =namedLogger
        LogDispatcher.traceWithThrowable(logger,msg,t)
    }

    override fun warn(msg: String?) {
        var logger =namedLogger
        LogDispatcher.warn(logger,msg)
    }

    override fun warn(format: String?, arg: Any?) {
        var logger =namedLogger
        LogDispatcher.warn(logger,format,arg)
    }

    override fun warn(format: String?, vararg arguments: Any?) {
        var logger =namedLogger
        LogDispatcher.warn(logger,format,*arguments)
    }

    override fun warn(format: String?, arg1: Any?, arg2: Any?) {
        var logger =namedLogger
        LogDispatcher.warn(logger,format,arg1,arg2)
    }

    /**
     * Warnings with a throwable follow the same split as the other levels, going to
     * warnWithThrowable.
     */
    override fun warn(msg: String?, t: Throwable?) {
        var logger =namedLogger
        LogDispatcher.warnWithThrowable(logger,msg,t)
    }

    override fun warn(marker: Marker?, msg: String?) {
        var logger =namedLogger
        LogDispatcher.warn(logger,msg)
    }

    override fun warn(marker: Marker?, format: String?, arg: Any?) {
        var logger =namedLogger
        LogDispatcher.warn(logger,format,arg)
    }

    override fun warn(marker: Marker?, format: String?, arg1: Any?, arg2: Any?) {
        var logger =namedLogger
        LogDispatcher.warn(logger,format,arg1,arg2)
    }

    override fun warn(marker: Marker?, format: String?, vararg arguments: Any?) {
        var logger =namedLogger
        LogDispatcher.warn(logger,format,*arguments)
    }

    /**
     * This is the last of the marker overloads. Like every one before it, it discards the marker
     * and reuses the plain-message routing.
     */
    override fun warn(marker: Marker?, msg: String?, t: Throwable?) {
        var logger =namedLogger
        LogDispatcher.warnWithThrowable(logger,msg,t)
    }

    /**
     * All five level checks return the same value, so levels are not told apart. If
     * LogDispatcher.isEnabled() is true, both isTraceEnabled() and isErrorEnabled() return true.
     * If it is false, both return false.
     */
    override fun isTraceEnabled(): Boolean {
        return isLoggingEnabled()
    }

    override fun isDebugEnabled(): Boolean {
        return isLoggingEnabled()
    }

    override fun isInfoEnabled(): Boolean {
        return isLoggingEnabled()
    }

    override fun isWarnEnabled(): Boolean {
        return isLoggingEnabled()
    }

    override fun isErrorEnabled(): Boolean {
        return isLoggingEnabled()
    }

    /**
     * These marker checks return false whatever LogDispatcher reports. Callers that guard marker
     * logging with them will skip the call, while calling a marker logging method directly still
     * forwards the message.
     */
    override fun isTraceEnabled(marker: Marker?): Boolean {
        return false
    }

    override fun isDebugEnabled(marker: Marker?): Boolean {
        return false
    }

    override fun isInfoEnabled(marker: Marker?): Boolean {
        return false
    }

    override fun isWarnEnabled(marker: Marker?): Boolean {
        return false
    }

    override fun isErrorEnabled(marker: Marker?): Boolean {
        return false
    }

    /**
     * This is the single point where the level checks consult LogDispatcher, so changing how
     * enablement is decided only needs this method.
     */
    private fun isLoggingEnabled(): Boolean {
        return LogDispatcher.isEnabled()
    }

}
