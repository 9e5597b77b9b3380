// Stand-in for the mobile-keys vendor SDK (not served by any registry): the twist-and-go opening trigger.
package com.selbevia.origo.api.ble;

import android.content.Context;

public class o_2 implements d_2 {
    private final Context context;

    public o_2(Context context) {
        this.context = context;
    }
}
