// Stand-in for the mobile-keys vendor SDK (not served by any registry): the reader controller.
package com.selbevia.origo.api;

import android.app.Notification;

import com.selbevia.origo.api.ble.l_2;

/** Scans for readers and serves NFC. No reader radio is reached here; it keeps only the state. */
public class g_2 {
    private final l_2 scanConfiguration;
    private boolean scanning;
    private boolean nfcEnabled;

    g_2(l_2 scanConfiguration) {
        this.scanConfiguration = scanConfiguration;
    }

    public l_2 d() {
        return scanConfiguration;
    }

    /** Whether scanning for readers runs. */
    public boolean g() {
        return scanning;
    }

    /** Starts scanning in the foreground with the given notification. */
    public void j(Notification notification) {
        scanning = true;
    }

    /** Stops scanning. */
    public void l() {
        scanning = false;
    }

    /** Starts serving NFC. */
    public void b() {
        nfcEnabled = true;
    }

    /** Stops serving NFC. */
    public void a() {
        nfcEnabled = false;
    }
}
