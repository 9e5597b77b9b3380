// Stand-in for the door-lock vendor's mobile SDK (not served by any registry): whether the phone's location
// service is on, which Bluetooth scans need before Android 12.
package com.oblevex.justinmobile.obscured;

import android.content.Context;
import android.location.LocationManager;

public final class LocationStateChecker {
    private LocationStateChecker() {
    }

    public static boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
