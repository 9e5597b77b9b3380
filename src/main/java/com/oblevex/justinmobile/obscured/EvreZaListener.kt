package com.oblevex.justinmobile.obscured

import model.DigitalKey
import params.KeyRequestParams

/**
 * Listener interface for receiving a new Digital Key together with
 * the parameters it was retrieved with.
 */
internal interface EvreZaListener: ResultCallback {
    /**
     * Receives the key together with the request parameters used to fetch it.
     */
    fun onNewEvreZa(newEvreZa: DigitalKey, evreZaRetrieveParams: KeyRequestParams)
}
