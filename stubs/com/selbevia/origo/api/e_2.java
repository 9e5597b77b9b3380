// Stand-in for the mobile-keys vendor SDK (not served by any registry): the SDK's factory.
package com.selbevia.origo.api;

import android.content.Context;

import com.selbevia.origo.api.ble.l_2;

/** The SDK's single entry point. */
public final class e_2 {
    private static final e_2 INSTANCE = new e_2();

    private OrigoMobileKeys mobileKeys;
    private g_2 keysCore;

    private e_2() {
    }

    public static e_2 k() {
        return INSTANCE;
    }

    public synchronized void z(Context context, b_2 config, l_2 scanConfiguration, String applicationId) {
        mobileKeys = new OrigoMobileKeys();
        keysCore = new g_2(scanConfiguration);
    }

    /** Whether z(...) has run. */
    public synchronized boolean C() {
        return mobileKeys != null;
    }

    public synchronized g_2 p() {
        return keysCore;
    }

    public synchronized OrigoMobileKeys n() {
        return mobileKeys;
    }
}
