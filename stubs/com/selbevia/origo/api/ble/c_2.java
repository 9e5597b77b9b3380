// Stand-in for the mobile-keys vendor SDK (not served by any registry): the result of an opening.
package com.selbevia.origo.api.ble;

public class c_2 {
}
