// Stand-in for the indoor-location vendor SDK (not served by any registry): hands the sensors that the SDK
// asks for on to the app's listener, on the main thread.
package com.telmeno.naosdk.managers;

import android.content.ContextWrapper;
import android.os.Handler;

import com.telmeno.naosdk.api.external.NAOSensorsListener;

public class SensorRequestListener {
    private final Handler mainHandler;
    private final NAOSensorsListener listener;
    private final ContextWrapper context;

    public SensorRequestListener(Handler mainHandler, NAOSensorsListener listener, ContextWrapper context) {
        this.mainHandler = mainHandler;
        this.listener = listener;
        this.context = context;
    }
}
