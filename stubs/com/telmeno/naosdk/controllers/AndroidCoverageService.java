// Stand-in for the indoor-location vendor SDK (not served by any registry): the service that watches beacon
// coverage while the app sleeps; no radio is reached, so the phone is never inside coverage.
package com.telmeno.naosdk.controllers;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AndroidCoverageService extends Service {
    private static boolean insideCoverage;

    public static boolean isInsideCoverage() {
        return insideCoverage;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
