// Stand-in for the indoor-location vendor SDK (not served by any registry): registers the app for wake-up events
// with the vendor's server, which can't be reached here, so each registration ends in an error.
package com.telmeno.naosdk.controllers;

import android.content.Context;

import com.telmeno.naosdk.api.external.NAOWakeUpRegistrationListener;
import com.telmeno.naosdk.api.external.TNAOWAKEUP_REGISTER_STATUS;

public class WakeUpRegistrationController {
    private final Context context;
    private NAOWakeUpRegistrationListener listener;

    public WakeUpRegistrationController(Context context) {
        this.context = context;
    }

    public void setRegistrationListener(NAOWakeUpRegistrationListener listener) {
        this.listener = listener;
    }

    public void register(String apiKey) {
        if (listener != null) {
            listener.onStatusChanged(TNAOWAKEUP_REGISTER_STATUS.REGISTER_ERROR, "no registration server");
        }
    }
}
