/*
 * Contract for a terminal session: a suspending initialize takes terminal type, user cards,
 * credentials, office and an optional company key; getScanningRequirements answers synchronously
 * from cards and a BleCallback; reset and suspending shutdown close out the lifecycle.
 */
package app.doorcontrol

import app.door.BleCallback
import com.belretec.floor.models.ACSUserCard
import com.belretec.floor.models.ScanningRequirementsResponseEnum
import com.belretec.floor.models.TerminalType
import com.belretec.floor.models.room.UserCredentials

interface TerminalSession {
    suspend fun initialize(
        terminalType: TerminalType,
        acsUserCards: List<ACSUserCard>,
        userCredentials: UserCredentials,
        officeId: Int,
        areCardsDisabled: Boolean,
        companyKey: String?
    )

    fun getScanningRequirements(
        acsUserCards: List<ACSUserCard>,
        rogerEventListener: BleCallback
    ): ScanningRequirementsResponseEnum

    fun reset()

    suspend fun shutdown()
}
