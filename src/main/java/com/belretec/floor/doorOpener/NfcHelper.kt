/*
 * Reports whether the device has an NFC adapter and whether it is switched on, and builds a
 * two-button dialog whose positive button runs a caller's callback. The adapter is looked up once
 * at construction from the application context, so later checks read that cached value.
 */
package com.belretec.floor.doorOpener

import android.content.Context
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import com.belretec.floor.App
import com.belretec.floor.dialogs.ThreeButtonDialog
import com.belretec.floor.services.TranslationService
import com.belretec.officeapp.belretec.R
import javax.inject.Inject

class NfcHelper @Inject constructor(
    private val webLocalizationService: TranslationService
) {
    /**
     * Null when the device has no NFC hardware; isNfcAvailable and isNfcEnabled both rely on that.
     */
    private var nfcAdapter: NfcAdapter?

    init {
        val context = App.getInstance().applicationContext
        nfcAdapter = (context.getSystemService(Context.NFC_SERVICE) as NfcManager).defaultAdapter
    }

    fun createNfcDialog(
        positiveCallback: () -> Unit
    ): ThreeButtonDialog = ThreeButtonDialog.createTwoButton(
        webLocalizationService.getText(R.string.view_70_text_49),
        webLocalizationService.getText(R.string.view_20_text_10),
        webLocalizationService.getText(R.string.view_20_text_9),
        NfcDialogListener(positiveCallback)
    )

    fun isNfcAvailable(): Boolean {
        return nfcAdapter != null
    }

    fun isNfcEnabled(): Boolean {
        return nfcAdapter?.isEnabled ?: false
    }

    private class NfcDialogListener(private val onAcceptClickListener: () -> Unit) :
        ThreeButtonDialog.ButtonListener {
        /**
         * Neutral and negative clicks do nothing here.
         */
        override fun onNeutral(dialog: ThreeButtonDialog) = Unit

        override fun onPositive(dialog: ThreeButtonDialog) {
            onAcceptClickListener()
        }

        override fun onNegative(dialog: ThreeButtonDialog) = Unit
    }
}
