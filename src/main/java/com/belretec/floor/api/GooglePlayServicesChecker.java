/*
 * Checks whether Google Play Services can run on this device.
 */
package com.belretec.floor.api;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class GooglePlayServicesChecker {

    public static boolean isGooglePlayAvailable(Context ctx) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(ctx);

        // Any result other than SUCCESS returns false. The toast appears only for errors the user
        // cannot resolve, so a resolvable error returns false silently and any resolution is left
        // to the caller.
        if (result != ConnectionResult.SUCCESS) {
            if (!googleAPI.isUserResolvableError(result)) {
                Toast.makeText(ctx, "This device is not supported by Google Play Services.", Toast.LENGTH_LONG).show();
            }
            return false;
        }

        return true;
    }
}
