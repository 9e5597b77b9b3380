/*
 * Contract for deciding whether Salto NFC is usable for an office and for starting or stopping it
 * accordingly.
 */
package com.belretec.floor.doorOpener.salto.services

import com.belretec.floor.models.ACSUserCard

interface SaltoAcsController {
    fun isSaltoNfcAvailable(acsUserCards: List<ACSUserCard>, selectedOfficeId: Int): Boolean
    fun updateNfc(acsUserCards: List<ACSUserCard>, selectedOfficeId: Int, areCardsDisabled: Boolean)
    fun toggleNfc(isTurningOnSaltoNfcValid: Boolean)
}
