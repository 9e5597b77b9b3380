/*
 * Stateless queries over a user's ACS cards that match them by office ID and terminal type,
 * callable as statics from Java. The two availability scans report any card with a null terminal
 * type to Crashlytics and the log rather than matching it.
 */
package com.belretec.floor.doorOpener

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.belretec.floor.models.ACSUserCard
import com.belretec.floor.models.TerminalType
import timber.log.Timber

object ACSHelper {

    @JvmStatic
    fun isAcsCardAvailable(acsUserCards: List<ACSUserCard>, terminalType: TerminalType): Boolean {
        // Returns on the first match, so only null-type cards seen before that match get reported.
        acsUserCards.forEach { card ->
            card.terminalType?.let {
                if (it == terminalType) return true
            } ?: trackCardTerminalTypeNull(card)
        }
        return false
    }

    @JvmStatic
    fun getAcsUserCardsForOffice(acsUserCards: List<ACSUserCard>, currentOfficeId: Int) =
        acsUserCards.filter { it.officeID == currentOfficeId }

    @JvmStatic
    fun checkIfCardsAreDisabled(acsUserCards: List<ACSUserCard>, officeId: Int): Boolean {
        val cardsForTerminalFamily = acsUserCards.filter { it.officeID == officeId }
        // An office with no cards counts as not disabled; a single disabled card is enough to
        // return true.
        return cardsForTerminalFamily.isNotEmpty() && cardsForTerminalFamily.any { it.isDisabled }
    }

    @JvmStatic
    fun isAcsCardAvailableForOffice(
        acsUserCards: List<ACSUserCard>,
        terminalType: TerminalType,
        officeId: Int
    ): Boolean {
        acsUserCards.forEach { card ->
            card.terminalType?.let {
                // Null-type cards are reported even when their office differs.
                if (it == terminalType && card.officeID == officeId) return true
            } ?: trackCardTerminalTypeNull(card)
        }
        return false
    }

    @JvmStatic
    fun isOfficeContainsOnlyAcsCardsOfType(
        acsUserCards: List<ACSUserCard>,
        terminalType: TerminalType,
        officeId: Int
    ): Boolean {
        val officeAcsUserCards = getAcsUserCardsForOffice(acsUserCards, officeId)
        return isContainsOnlyAcsCardsOfType(officeAcsUserCards, terminalType)
    }

    private fun trackCardTerminalTypeNull(it: ACSUserCard) {
        val message = "ACSUserCard with TerminalType as null. TerminalType is obligatory $it"
        FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException(message))
        Timber.d(message)
    }

    // TODO: refactor this method to simplify
    @JvmStatic
    fun isContainsOnlyAcsCardsOfType(
        acsUserCards: List<ACSUserCard>?,
        terminalType: TerminalType
    ): Boolean {
        // Null or empty lists give false; otherwise every card must have exactly the given type,
        // so a null-type card makes the result false.
        return acsUserCards?.takeIf { it.isNotEmpty() }
            ?.let { cards -> !cards.any { it.terminalType != terminalType } }
            ?: false
    }
}
