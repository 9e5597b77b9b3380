// Stand-in for the mobile-keys vendor SDK (not served by any registry): the HCE connection callback.
package com.selbevia.origo.api.hce;

import android.content.Context;

/** Hands NFC (HCE) sessions to one listener; no reader is reached here, so none is handed on. */
public class b_2 {
    private final Context context;
    private c_2 listener;

    public b_2(Context context) {
        this.context = context;
    }

    /** Starts handing sessions to the listener. */
    public void e(c_2 listener) {
        this.listener = listener;
    }

    /** Stops handing them on. */
    public void f() {
        this.listener = null;
    }
}
