// Stand-in for the indoor-location vendor SDK (not served by any registry): hears how a wake-up registration ends.
package com.telmeno.naosdk.api.external;

public interface NAOWakeUpRegistrationListener {
    void onStatusChanged(TNAOWAKEUP_REGISTER_STATUS status, String message);
}
