/*
 * Provides a location-provider check and a settings request built on the GoogleApiClient
 * SettingsApi. requestLocationSettings connects a client, asks whether high-accuracy location
 * settings are met, and, if the status can be resolved, launches the system dialog with request
 * code 5 through handleResolution. The client is then disconnected.
 */
package com.belretec.floor.helpers;

import android.app.Activity;
import android.content.IntentSender;
import android.location.LocationManager;
import android.os.Build;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import timber.log.Timber;

public class LocationSettingsHelper {

    public static boolean isLocationEnabled(LocationManager locationManager) {
        // Either the network provider or the GPS provider is enough. Two hard-coded Build.MODEL
        // values are always reported as enabled, whatever the provider state.
        return (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) ||
                (Build.MODEL.equals("UDOONEO-MX6SX") ||
                        Build.MODEL.equals("UDOO-MX6DQ"));
    }

    private static void handleResolution(Activity activity, LocationSettingsResult result) {
        Status status = result.getStatus();
        // Only RESOLUTION_REQUIRED leads to any action. The dialog result comes back to the
        // activity's onActivityResult with request code 5, and every other status is silently
        // dropped.
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                try {
                    status.startResolutionForResult(activity, 5);
                } catch (IntentSender.SendIntentException ignore) {
                    Timber.e(ignore, "PendingIntent unable to execute request");
                }
        }
    }

    public static void requestLocationSettings(Activity activity) {
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(activity)
                .addApi(LocationServices.API)
                .build();
        // connect() is asynchronous; the pending settings result below is delivered through the
        // callback.
        googleApiClient.connect();

        LocationRequest locationRequest = LocationRequest.create();
        // These values describe the accuracy and update rate that the settings check must support:
        // high accuracy, a 10-second interval and a 5-second fastest interval. No location updates
        // are started.
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10 * 1000);
        locationRequest.setFastestInterval(5 * 1000);

        LocationSettingsRequest.Builder builder =
                new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

        // Marks location as needed for the app to continue, which affects how the resolution
        // dialog is presented.
        builder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());

        // The client is disconnected only after the status has been handled, so any dialog launch
        // happens before the client is released.
        result.setResultCallback(settingsResult -> {
            handleResolution(activity, settingsResult);
            googleApiClient.disconnect();
        });
    }
}
