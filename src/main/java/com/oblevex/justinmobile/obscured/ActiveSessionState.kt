package com.oblevex.justinmobile.obscured

class ActiveSessionState : OperationFailure() {
    var session: BleVersionData? = null

    /**
     * Clears both the inherited error and the session.
     */
    override fun reset() {
        this.error = null
        this.session = null
    }
}
