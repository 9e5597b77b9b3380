// Stand-in for the door-lock vendor's Bluetooth SDK (not served by any registry). No lock device
// can be reached here, so every unlock ends as the SDK ends a search that finds no lock: with a
// timeout error (410).
package com.oblevex.justinmobile.sdk.ble;

import android.content.Context;

import com.oblevex.justinmobile.sdk.exceptions.JustinException;

public class JustinBle {
    public static final Companion q = new Companion();

    private static JustinBle instance;

    private final Context context;

    private JustinBle(Context context) {
        this.context = context;
    }

    /** Unlocks the nearest lock with the key that the retriever gives. */
    public void L(a_2 keyRetriever, b_2 callback) throws JustinException {
        callback.b(new JustinException(410));
    }

    public static final class Companion {
        public synchronized JustinBle getInstance(Context context) {
            if (instance == null) {
                instance = new JustinBle(context.getApplicationContext());
            }
            return instance;
        }
    }
}
