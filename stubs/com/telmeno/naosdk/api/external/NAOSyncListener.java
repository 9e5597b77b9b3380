// Stand-in for the indoor-location vendor SDK (not served by any registry): hears how a data sync ends.
package com.telmeno.naosdk.api.external;

public interface NAOSyncListener {
    void onSynchronizationSuccess();

    void onSynchronizationFailure(NAOERRORCODE errorCode, String message);
}
