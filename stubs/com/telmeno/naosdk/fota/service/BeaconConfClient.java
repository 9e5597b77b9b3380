// Stand-in for the indoor-location vendor SDK (not served by any registry): hears how a beacon's firmware update
// goes.
package com.telmeno.naosdk.fota.service;

public interface BeaconConfClient {
    void onDfuProgress(String deviceAddress, int percent);

    void onDfuComplete(String deviceAddress);

    void onDfuError(String deviceAddress);
}
