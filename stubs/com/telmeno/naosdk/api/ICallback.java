// Stand-in for the indoor-location vendor SDK (not served by any registry): the answer to a
// dialog that the SDK asked the app to show.
package com.telmeno.naosdk.api;

public interface ICallback {
    void onSuccess(String message);

    void onFailure(String message);
}
