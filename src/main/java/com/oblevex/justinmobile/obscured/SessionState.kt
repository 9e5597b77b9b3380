/*
 * Holds a session token and owner on top of OperationFailure; reset clears both together with the
 * inherited error.
 */
package com.oblevex.justinmobile.obscured

internal class SessionState : OperationFailure() {
    var token: String? = null
    var owner: OpResultReport? = null

    override fun reset() {
        token = null
        error = null
        owner = null
    }
}
