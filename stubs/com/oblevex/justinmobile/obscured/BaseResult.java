// Stand-in for the door-lock vendor's mobile SDK (not served by any registry): the common base of
// the SDK's results and state handlers.
package com.oblevex.justinmobile.obscured;

public abstract class BaseResult {
    /** Forgets what the handler holds. */
    public void reset() {
    }
}
