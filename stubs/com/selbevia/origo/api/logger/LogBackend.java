// Stand-in for the mobile-keys vendor SDK's log output (not served by any registry): writes to
// Android's log under the logger's name.
package com.selbevia.origo.api.logger;

import android.util.Log;

public final class LogBackend {
    private final String tag;

    public LogBackend(String loggerName) {
        this.tag = loggerName;
    }

    void write(int priority, String message, Throwable t) {
        Log.println(priority, tag, t == null ? message : message + '\n' + Log.getStackTraceString(t));
    }
}
