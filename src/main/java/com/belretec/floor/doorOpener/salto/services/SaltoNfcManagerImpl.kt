/*
 * startNfc and stopNfc each make the same call, b6.e_2.l.a, with the context, a key retriever, a
 * callback and false. They differ only in the retriever and callback passed. Results and failures
 * delivered to either callback are dropped, and only a JustinException thrown by the call itself
 * is logged.
 */
package com.belretec.floor.doorOpener.salto.services

import android.content.Context
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import javax.inject.Inject
import timber.log.Timber

class SaltoNfcManagerImpl @Inject constructor(private val context: Context) : SaltoNfcManager {

    override fun startNfc(mobileKey: String) {
        try {
            b6.e_2.l.a(
                context,
                NfcKeyRetriever(mobileKey),
                NfcCallback(),
                false
            )
        } catch (e: JustinException) {
            Timber.e(e)
        }
    }

    override fun stopNfc() {
        try {
            b6.e_2.l.a(
                context,
                EmptyKeyRetriever(),
                NfcStopCallback(),
                false
            )
        } catch (e: JustinException) {
            Timber.e(e)
        }
    }

    /**
     * Wraps the given key in a fresh c6.a_2 on every request and ignores the request parameter.
     */
    class NfcKeyRetriever(private val mobileKey: String) : b6.a_2 {
        override fun a(evreZaRetrieveParams: z5.a_2): c6.a_2 {
            return c6.a_2(mobileKey)
        }
    }

    class NfcCallback : b6.c_2 {
        override fun a(justinResult: c6.b_2) {
            // Result is ignored.
        }

        override fun b(e: JustinException) {
            // Failure is ignored.
        }
    }

    /**
     * Used only by stopNfc, and builds its value without the caller's key.
     */
    class EmptyKeyRetriever : b6.a_2 {
        override fun a(evreZaRetrieveParams: z5.a_2): c6.a_2 {
            return c6.a_2("")
        }
    }

    class NfcStopCallback : b6.c_2 {
        override fun a(justinResult: c6.b_2) {
            // Result is ignored.
        }

        override fun b(e: JustinException) {
            // Failure is ignored.
        }
    }
}
