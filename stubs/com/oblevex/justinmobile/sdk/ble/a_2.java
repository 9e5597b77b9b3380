// Stand-in for the door-lock vendor's mobile SDK (not served by any registry): hands the SDK the
// mobile key for the lock that asks for one.
package com.oblevex.justinmobile.sdk.ble;

public interface a_2 {
    c6.a_2 a(z5.a_2 evreZaRetrieveParams);
}
