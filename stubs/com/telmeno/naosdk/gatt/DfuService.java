// Stand-in for the indoor-location vendor SDK (not served by any registry): the service that Nordic's served DFU
// library runs a beacon's firmware update in.
package com.telmeno.naosdk.gatt;

import android.app.Activity;

import no.nordicsemi.android.dfu.DfuBaseService;

public class DfuService extends DfuBaseService {
    @Override
    protected Class<? extends Activity> getNotificationTarget() {
        return null;
    }
}
