// Stand-in for the indoor-location vendor SDK (not served by any registry): watches beacon coverage with a scan
// window; no radio is reached here, so it only keeps its settings and whether it runs.
package com.telmeno.models;

import android.content.Context;

public class CoverageManager {
    private static CoverageManager instance;

    private final Context context;
    private int scanWindow = -1;
    private boolean running;

    private CoverageManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized CoverageManager getInstance(Context context) {
        if (instance == null) {
            instance = new CoverageManager(context);
        }
        return instance;
    }

    public void setScanWindow(int scanWindow) {
        this.scanWindow = scanWindow;
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }
}
