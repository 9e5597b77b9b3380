// Stand-in for the mobile-keys vendor SDK (not served by any registry): what provides the keys API.
package com.selbevia.origo;

import com.selbevia.origo.api.OrigoMobileKeys;
import com.selbevia.origo.api.ble.l_2;

public interface b_2 {
    /** The scan configuration. */
    l_2 a();

    OrigoMobileKeys getMobileKeys();
}
