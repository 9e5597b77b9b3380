/*
 * Contract for pushing terminal type, user cards, credentials, the opener and card-block flags and
 * an office id into the BLE door-opener service.
 */
package app.door

import com.belretec.floor.models.ACSUserCard
import com.belretec.floor.models.TerminalType
import com.belretec.floor.models.room.UserCredentials

interface DoorOpenerBleUpdater {
    fun updateBleDoorOpenerService(
        terminalType: TerminalType,
        acsUserCards: List<ACSUserCard>,
        userCredentials: UserCredentials,
        isUserEnabledDoorOpener: Boolean,
        areCardsBlocked: Boolean,
        officeId: Int
    )
}
