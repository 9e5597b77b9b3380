/*
 * When location providers change, asks LocationManager whether the GPS provider is enabled and
 * then calls either every GpsEnabledListener or every GpsDisabledListener. The answer is kept in
 * gpsEnabled, which starts null and holds the last reading; the notify helpers read it again for
 * each listener. Register the receiver with getIntentFilter, which holds only
 * PROVIDERS_CHANGED_ACTION.
 */
package com.belretec.floor.broadcastReceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

import java.util.HashSet;
import java.util.Set;

/**
 * Listens and reacts on gps state changes.
 */
@SuppressWarnings("WeakerAccess")
public class LocationProvidersReceiver extends BroadcastReceiver {

    /**
     * Sets ignore duplicate registrations, and removing a listener that was never added does
     * nothing.
     */
    private Set<GpsDisabledListener> gpsDisabledListeners = new HashSet<>();

    private Set<GpsEnabledListener> gpsEnabledListeners = new HashSet<>();

    private Boolean gpsEnabled = null;

    private void notifyGpsDisabledListener(GpsDisabledListener listener) {
        // Fires only when a reading exists and that reading said disabled; while gpsEnabled is
        // still null, nothing is called.
        if (gpsEnabled != null && listener != null && !gpsEnabled) {
            listener.onGpsDisabled();
        }
    }

    private void notifyAllGpsDisabledListeners() {
        for (GpsDisabledListener listener : gpsDisabledListeners) {
            notifyGpsDisabledListener(listener);
        }
    }

    private void notifyGpsEnabledListener(GpsEnabledListener listener) {
        if (gpsEnabled != null && listener != null && gpsEnabled) {
            listener.onGpsEnabled();
        }
    }

    private void notifyAllGpsEnabledListeners() {
        for (GpsEnabledListener listener : gpsEnabledListeners) {
            notifyGpsEnabledListener(listener);
        }
    }

    public void addGpsDisabledListener(GpsDisabledListener listener) {
        gpsDisabledListeners.add(listener);
    }

    public void addGpsEnabledListener(GpsEnabledListener listener) {
        gpsEnabledListeners.add(listener);
    }

    public IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        return intentFilter;
    }

    public void removeGpsDisabledListener(GpsDisabledListener listener) {
        gpsDisabledListeners.remove(listener);
    }

    public void removeGpsEnabledListener(GpsEnabledListener listener) {
        gpsEnabledListeners.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getAction() != null && intent.getAction().equals(LocationManager.PROVIDERS_CHANGED_ACTION)) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // The state is queried from the system on every broadcast. Any provider change, even
            // one not about GPS, leads to a fresh query and a full round of callbacks, even when
            // the GPS state itself did not change.
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            if (gpsEnabled) {
                notifyAllGpsEnabledListeners();
            } else {
                notifyAllGpsDisabledListeners();
            }
        }
    }

    public interface GpsDisabledListener {

        void onGpsDisabled();

    }

    public interface GpsEnabledListener {
        void onGpsEnabled();
    }
}
