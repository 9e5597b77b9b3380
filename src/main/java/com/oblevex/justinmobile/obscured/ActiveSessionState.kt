/*
 * Holds the current session next to the inherited error; reset clears both.
 */
package com.oblevex.justinmobile.obscured

internal class ActiveSessionState : OperationFailure() {
    var session: BleVersionData? = null

    override fun reset() {
        this.error = null
        this.session = null
    }
}
