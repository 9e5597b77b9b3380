// Stand-in for the mobile-keys vendor SDK's log dispatcher (not served by any registry): formats
// SLF4J-style messages and hands them to a LogBackend.
package com.selbevia.origo.api.logger;

import android.util.Log;

import org.slf4j.helpers.MessageFormatter;

public final class LogDispatcher {
    private static volatile boolean loggingEnabled = true;

    private LogDispatcher() {
    }

    public static boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    private static void log(int priority, LogBackend backend, String fmt, Object[] args, Throwable t) {
        if (loggingEnabled) {
            backend.write(priority, MessageFormatter.arrayFormat(fmt, args).getMessage(), t);
        }
    }

    public static void trace(LogBackend b, String msg) { log(Log.VERBOSE, b, msg, null, null); }
    public static void trace(LogBackend b, String fmt, Object arg) { log(Log.VERBOSE, b, fmt, new Object[] {arg}, null); }
    public static void trace(LogBackend b, String fmt, Object a, Object c) { log(Log.VERBOSE, b, fmt, new Object[] {a, c}, null); }
    public static void trace(LogBackend b, String fmt, Object... args) { log(Log.VERBOSE, b, fmt, args, null); }
    public static void traceThrowable(LogBackend b, String msg, Throwable t) { log(Log.VERBOSE, b, msg, null, t); }

    public static void debug(LogBackend b, String msg) { log(Log.DEBUG, b, msg, null, null); }
    public static void debug(LogBackend b, String fmt, Object arg) { log(Log.DEBUG, b, fmt, new Object[] {arg}, null); }
    public static void debug(LogBackend b, String fmt, Object a, Object c) { log(Log.DEBUG, b, fmt, new Object[] {a, c}, null); }
    public static void debug(LogBackend b, String fmt, Object... args) { log(Log.DEBUG, b, fmt, args, null); }
    public static void debugThrowable(LogBackend b, String msg, Throwable t) { log(Log.DEBUG, b, msg, null, t); }

    public static void info(LogBackend b, String msg) { log(Log.INFO, b, msg, null, null); }
    public static void info(LogBackend b, String fmt, Object arg) { log(Log.INFO, b, fmt, new Object[] {arg}, null); }
    public static void info(LogBackend b, String fmt, Object a, Object c) { log(Log.INFO, b, fmt, new Object[] {a, c}, null); }
    public static void info(LogBackend b, String fmt, Object... args) { log(Log.INFO, b, fmt, args, null); }
    public static void infoThrowable(LogBackend b, String msg, Throwable t) { log(Log.INFO, b, msg, null, t); }

    public static void warn(LogBackend b, String msg) { log(Log.WARN, b, msg, null, null); }
    public static void warn(LogBackend b, String fmt, Object arg) { log(Log.WARN, b, fmt, new Object[] {arg}, null); }
    public static void warn(LogBackend b, String fmt, Object a, Object c) { log(Log.WARN, b, fmt, new Object[] {a, c}, null); }
    public static void warn(LogBackend b, String fmt, Object... args) { log(Log.WARN, b, fmt, args, null); }
    public static void warnThrowable(LogBackend b, String msg, Throwable t) { log(Log.WARN, b, msg, null, t); }

    public static void error(LogBackend b, String msg) { log(Log.ERROR, b, msg, null, null); }
    public static void error(LogBackend b, String fmt, Object arg) { log(Log.ERROR, b, fmt, new Object[] {arg}, null); }
    public static void error(LogBackend b, String fmt, Object a, Object c) { log(Log.ERROR, b, fmt, new Object[] {a, c}, null); }
    public static void error(LogBackend b, String fmt, Object... args) { log(Log.ERROR, b, fmt, args, null); }
    public static void errorThrowable(LogBackend b, String msg, Throwable t) { log(Log.ERROR, b, msg, null, t); }
}
