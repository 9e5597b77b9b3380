package com.belretec.floor.helpers;

import android.app.ActivityManager;
import android.content.Context;

import com.belretec.floor.App;

/**
 * Tells whether one of the app's services is running.
 */
public final class ServiceHelper {

    private ServiceHelper() {
    }

    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) App.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
