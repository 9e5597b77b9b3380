// Stand-in for the door-lock vendor's mobile SDK (not served by any registry): hears how an
// unlock by Bluetooth ends.
package com.oblevex.justinmobile.sdk.ble;

import com.oblevex.justinmobile.sdk.exceptions.JustinException;

public interface b_2 {
    /** The lock answered with a result. */
    void a(c6.b_2 result);

    /** The unlock failed. */
    void b(JustinException exception);

    /** A lock was found. */
    void c();
}
