// Stand-in for the indoor-location vendor SDK (not served by any registry): whether the SDK's sensors may run,
// which needs the location service to be on.
package com.telmeno.ble;

import android.content.Context;
import android.location.LocationManager;

final class ServiceChecker {
    private ServiceChecker() {
    }

    static boolean isAvailable(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isLocationEnabled();
    }
}
