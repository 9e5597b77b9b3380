/*
 * Runs a two-stage flow that ends in LocationEnabledCallback.onLocationReady. First, the runtime
 * location permission is checked and requested if missing. Then Play services checks whether the
 * device's location settings meet a default LocationRequest and, if they can be fixed, shows the
 * system dialog. Results come back asynchronously through listeners added to the BasePresenter:
 * request code 16 for permissions and 146 for the settings dialog. Each listener removes itself
 * once it sees its own code. After a permission grant, the permission listener calls
 * ensureLocationEnabled again, so the settings stage always starts through that method.
 */
package com.belretec.floor.helpers;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.Task;

import com.belretec.floor.activities.base.BasePresenter;

import timber.log.Timber;

public class LocationPermissionHelper {

    public static void ensureLocationEnabled(
            Activity activity,
            BasePresenter presenter,
            LocationEnabledCallback locationEnabledCallback
    ) {
        // A false result means a permission request has just been launched. This call stops here,
        // and the permission listener restarts the flow once access is granted.
        boolean enablePermissions = ensureLocationPermission(
                activity,
                presenter,
                locationEnabledCallback
        );

        new StringBuilder().append("Enable permissions: ").append(enablePermissions);
        if (!enablePermissions) {
            // Call will have to be handled again onRequestPermissionResult
            return;
        }

        LocationRequest locationRequest = LocationRequest.create();
        LocationSettingsRequest.Builder settingsBuilder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        // The check does not require Bluetooth scanning to be enabled in the location settings.
        settingsBuilder.setNeedBle(false);

        // This must stay equal to the literal 146 passed to startResolutionForResult in
        // handleSettingsTask. Otherwise the dialog's result would never match this listener.
        final int RESOLVE_LOCATION_SETTINGS_REQUEST_CODE = 146;
        final PreferenceManager.OnActivityResultListener resolutionListener =
                new PreferenceManager.OnActivityResultListener() {
            @Override
            public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                // The listener removes itself on any result carrying this code, including a
                // cancelled dialog, but it signals readiness only on RESULT_OK.
                if (requestCode == RESOLVE_LOCATION_SETTINGS_REQUEST_CODE) {
                    final LocationSettingsStates states = LocationSettingsStates.fromIntent(data);
                    if (resultCode == Activity.RESULT_OK) {
                        locationEnabledCallback.onLocationReady();
                    }
                    presenter.removeOnActivityResultListener(this);
                }
                return false;
            }
        };
        // The listener is registered before the settings check starts, so it is already in place
        // if a resolution dialog is shown and returns.
        presenter.addOnActivityResultListener(resolutionListener);

        Task<LocationSettingsResponse> locationSettingResponse = LocationServices
                .getSettingsClient(activity).checkLocationSettings(settingsBuilder.build());
        locationSettingResponse.addOnCompleteListener((task) -> {
            // On success getException is null, and other failures are not resolvable. In both
            // cases no dialog will report back, so the listener is removed at once. It stays
            // registered only while a resolution dialog may be pending.
            if (!(task.getException() instanceof ResolvableApiException)) {
                presenter.removeOnActivityResultListener(resolutionListener);
            }
            handleSettingsTask(
                    locationEnabledCallback,
                    activity,
                    task
            );
        });

    }

    /**
     * Activity.requestPermissions needs API 23, hence the annotation. The method returns true only
     * when a location permission is already held.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    public static boolean ensureLocationPermission(
            Activity activity,
            BasePresenter presenter,
            LocationEnabledCallback locationEnabledCallback
    ) {
        final int SINGLE_REQUEST_CODE = 16;

        boolean hasLocationPermission = hasLocationPermission(activity);
        if (hasLocationPermission) {
            return true;
        }

        // A fresh listener is added on each call that has to request permission. It ignores
        // results for other request codes and unregisters itself before checking the grants.
        presenter.addOnPermissionsListener(new BasePresenter.PermissionsListener() {
            @Override
            public void onRequestPermissionsResult(
                    int requestCode,
                    @NonNull String permissions[],
                    @NonNull int[] grantResults
            ) {
                if (requestCode != SINGLE_REQUEST_CODE) {
                    return;
                }

                presenter.removeOnPermissionsListener(this);

                // Every returned grant must be PERMISSION_GRANTED. A single denial stops the flow
                // without calling the callback.
                boolean anyDenied = false;
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        anyDenied = true;
                        break;
                    }
                }

                new StringBuilder().append("On permissions result ").append(!anyDenied);
                if (!anyDenied) {
                    ensureLocationEnabled(activity, presenter, locationEnabledCallback);
                }
            }
        });

        // Both fine and coarse location are requested together under code 16, which the listener
        // above filters on.
        activity.requestPermissions(
                new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                },
                SINGLE_REQUEST_CODE
        );
        return false;
    }

    /**
     * Either fine or coarse location is enough to count as permitted.
     */
    public static boolean hasLocationPermission(Activity activity) {
        return ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * getResult rethrows a failed check as ApiException. A successful check calls onLocationReady
     * straight away.
     */
    private static void handleSettingsTask(
            LocationEnabledCallback locEnabledCallback,
            Activity activity,
            Task<LocationSettingsResponse> task
    ) {
        try {
            LocationSettingsResponse response = task.getResult(ApiException.class);
            // All location settings are satisfied. You can initialize location requests.
            locEnabledCallback.onLocationReady();
        } catch (ApiException exception) {
            Timber.e(exception);
            switch (exception.getStatusCode()) {
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    Timber.d("Resolution required");

                    // Location settings are not satisfied. But could be resolved
                    // Show the dialog by calling startResolutionForResult(),
                    // and check the result in onActivityResult().
                    try {
                        ResolvableApiException resolvable = (ResolvableApiException) exception;
                        // The dialog's outcome arrives at the activity under code 146, where the
                        // listener registered in ensureLocationEnabled picks it up.
                        resolvable.startResolutionForResult(
                                activity,
                                146
                        );
                    } catch (IntentSender.SendIntentException e) {
                        // Ignore the error.
                    } catch (ClassCastException e) {
                        // Ignore, should be an impossible error.
                    }
                    break;
                // This case and any other status code only log. The callback is not called, so the
                // flow ends without reaching onLocationReady.
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                    // Location settings are not satisfied.
                    // However, we have no way to fix the
                    // settings, so we won't show the dialog.
                    Timber.d("Resolution required, no way to resolve");
                    break;
            }
        }
    }

    /**
     * There is only a success path; callers get no notice of denial or failure.
     */
    public interface LocationEnabledCallback {
        void onLocationReady();
    }

}
