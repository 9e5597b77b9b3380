/*
 * Declares a source that supplies a DigitalKey for given KeyRequestParams and may throw
 * JustinException.
 */
package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.exceptions.JustinException
import model.DigitalKey
import params.KeyRequestParams

interface EvreZaProvider {
    @Throws(JustinException::class)
    fun retrieveEvreZa(evreZaRetrieveParams: KeyRequestParams): DigitalKey
}
