// Stand-in for the mobile-keys vendor SDK (not served by any registry): an opening trigger.
package com.selbevia.origo.api.ble;

/** A gesture or event that opens a reader. */
public interface d_2 {
}
