// Stand-in for the door-lock vendor's mobile SDK (not served by any registry): the backends whose
// enabled state the SDK keeps.
package com.oblevex.justinmobile.obscured;

public enum Backend {
}
