/*
 * Decides whether Salto NFC door opening should run and turns it on or off through
 * SaltoDoorOpener. Availability combines a stored user setting, the device NFC state and whether
 * the selected office has a Salto card. updateNfc applies that check, with a disabled-cards flag
 * overriding it. toggleNfc trusts its caller's flag without checking.
 */
package com.belretec.floor.doorOpener.salto.services

import com.belretec.floor.doorOpener.ACSHelper
import com.belretec.floor.doorOpener.NfcHelper
import com.belretec.floor.models.ACSUserCard
import com.belretec.floor.models.TerminalType
import com.belretec.floor.services.SharedPrefService
import javax.inject.Inject

class SaltoAcsControllerImpl @Inject constructor(
    private val sharedPrefService: SharedPrefService,
    private val nfcHelper: NfcHelper,
    private val saltoDoorOpener: SaltoDoorOpener
) : SaltoAcsController {

    override fun isSaltoNfcAvailable(acsUserCards: List<ACSUserCard>, selectedOfficeId: Int): Boolean {
        val acsCardAvailableForOffice =
            ACSHelper.isAcsCardAvailableForOffice(acsUserCards, TerminalType.SALTO, selectedOfficeId)
        // All three must hold, so a disabled setting or NFC turned off yields false even when the
        // office has a Salto card.
        return sharedPrefService.isSaltoNfcDoorOpenerEnabled() &&
            nfcHelper.isNfcEnabled() &&
            acsCardAvailableForOffice
    }

    override fun updateNfc(acsUserCards: List<ACSUserCard>, selectedOfficeId: Int, areCardsDisabled: Boolean) {
        if (areCardsDisabled || !isSaltoNfcAvailable(acsUserCards, selectedOfficeId)) {
            saltoDoorOpener.stopNfc()
        } else {
            saltoDoorOpener.startNfc()
        }
    }

    override fun toggleNfc(isTurningOnSaltoNfcValid: Boolean) {
        if (isTurningOnSaltoNfcValid) {
            saltoDoorOpener.startNfc()
        } else {
            saltoDoorOpener.stopNfc()
        }
    }
}
