// Stand-in for the indoor-location vendor SDK (not served by any registry): hears the SDK's errors.
package com.telmeno.naosdk.api.external;

public interface NAOErrorListener {
    void onError(NAOERRORCODE errorCode, String message);
}
