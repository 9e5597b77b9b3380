// Stand-in for the mobile-keys vendor SDK (not served by any registry): the reader connection callback.
package com.selbevia.origo.api.ble;

import android.content.Context;

/** Hands reader connections to one listener; no reader is reached here, so none is handed on. */
public class h_2 {
    private final Context context;
    private i_2 listener;

    public h_2(Context context) {
        this.context = context;
    }

    /** Starts handing reader connections to the listener. */
    public void i(i_2 listener) {
        this.listener = listener;
    }

    /** Stops handing them on. */
    public void j() {
        this.listener = null;
    }
}
