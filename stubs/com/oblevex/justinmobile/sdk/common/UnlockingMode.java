// Stand-in for the door-lock vendor's mobile SDK (not served by any registry): how a lock is
// unlocked.
package com.oblevex.justinmobile.sdk.common;

public enum UnlockingMode {
    STANDARD_MODE,
    OFFICE_MODE
}
