// Stand-in for the indoor-location vendor SDK (not served by any registry): hands the end of a data sync on to
// the app's listener, on the main thread.
package sync;

import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import com.telmeno.naosdk.api.external.NAOERRORCODE;
import com.telmeno.naosdk.api.external.NAOSyncListener;

public class SyncResultListener {
    private final ContextWrapper context;
    private final String apiKey;
    private final NAOSyncListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SyncResultListener(ContextWrapper context, String apiKey, NAOSyncListener listener) {
        this.context = context;
        this.apiKey = apiKey;
        this.listener = listener;
    }

    public void onSyncSuccess() {
        if (listener != null) {
            mainHandler.post(listener::onSynchronizationSuccess);
        }
    }

    public void onSyncFailure(NAOERRORCODE errorCode, String message) {
        if (listener != null) {
            mainHandler.post(() -> listener.onSynchronizationFailure(errorCode, message));
        }
    }
}
