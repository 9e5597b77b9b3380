// Stand-in for the indoor-location vendor SDK (not served by any registry): hears location fixes.
package com.telmeno.naosdk.api;

import com.telmeno.naosdk.api.external.NAOERRORCODE;
import com.telmeno.naosdk.api.external.TNAOFIXSTATUS;

public interface INAOLocationClient {
    void onNewLocation(LocationFix fix);

    void onStatusChanged(TNAOFIXSTATUS status);

    void onError(NAOERRORCODE errorCode, String message);
}
