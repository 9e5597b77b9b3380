// Stand-in for the indoor-location vendor SDK (not served by any registry): hears geofence alerts.
package com.telmeno.naosdk.api.external;

public interface NAOGeofencingListener {
    void onFireNaoAlert(NaoAlert alert);

    void onError(NAOERRORCODE errorCode, String message);
}
