/*
 * Wraps android.util.Log so a message is written only when its priority is at or above a shared
 * static threshold, which starts at WARN and can be changed with setLevel. Each writing method
 * first checks isLoggable, then calls the Log method of the same priority.
 */
package util;

import android.util.Log;

public class LogUtils {
    /**
     * With this default, verbose and info messages are dropped while warn and error are written.
     */
    private static int level = Log.WARN;

    public static void verbose(String tag, String msg) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v(tag, msg);
        }
    }

    public static void verboseWithThrowable(String tag, String msg, Throwable th) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v(tag, msg, th);
        }
    }

    public static void debug(String tag, String msg) {
        // Debug messages are not written
        isLoggable(Log.DEBUG);
    }

    public static void debugWithThrowable(String tag, String msg, Throwable th) {
        // Debug messages are not written
        isLoggable(Log.DEBUG);
    }

    public static void info(String tag, String msg) {
        if (isLoggable(Log.INFO)) {
            Log.i(tag, msg);
        }
    }

    public static void infoWithThrowable(String tag, String msg, Throwable th) {
        if (isLoggable(Log.INFO)) {
            Log.i(tag, msg, th);
        }
    }

    public static void warn(String tag, String msg) {
        if (isLoggable(Log.WARN)) {
            Log.w(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (isLoggable(Log.ERROR)) {
            Log.e(tag, msg);
        }
    }

    public static void errorWithThrowable(String tag, String msg, Throwable th) {
        if (isLoggable(Log.ERROR)) {
            Log.e(tag, msg, th);
        }
    }

    public static void setLevel(int newLevel) {
        level = newLevel;
    }

    private static boolean isLoggable(int priority) {
        // Log priorities rise from VERBOSE to ERROR, so a higher level silences more: level INFO
        // lets info, warn and error through.
        return level <= priority;
    }
}
