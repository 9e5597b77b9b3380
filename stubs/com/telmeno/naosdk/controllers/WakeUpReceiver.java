// Stand-in for the indoor-location vendor SDK (not served by any registry): receives the wake-up scan's results
// from Android 12 on; no scan delivers any here.
package com.telmeno.naosdk.controllers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WakeUpReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
