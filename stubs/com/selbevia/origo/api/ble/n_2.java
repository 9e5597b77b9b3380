// Stand-in for the mobile-keys vendor SDK (not served by any registry): the tap opening trigger.
package com.selbevia.origo.api.ble;

import android.content.Context;

public class n_2 implements d_2 {
    private final Context context;

    public n_2(Context context) {
        this.context = context;
    }
}
