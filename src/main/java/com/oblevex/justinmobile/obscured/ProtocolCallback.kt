/*
 * Declares callbacks for exchanging command data and reporting ready, error and completion.
 */
package com.oblevex.justinmobile.obscured

interface ProtocolCallback {
    fun processData(commandApdu: ByteArray): ByteArray
    fun onReady()
    fun onError(reason: Int)
    fun onDone()
}
