// Stand-in for the indoor-location vendor SDK (not served by any registry): receives the results of the
// background scan; no scan delivers any here.
package com.telmeno.models;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BackgroundScanReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
