/*
 * Hands the hour picker's chosen time, status id, message and company settings back to its caller.
 */
package presence.dialogs

import com.belretec.floor.models.room.CompanySettings
import java.util.Date

interface HourConfirmedCallback {
    fun onHourConfirmed(dialog: PresenceHourPickerDialogFragment, time: Date, statusId: Int, workStartTimeConfirmationMessage: String, companySettings : CompanySettings)
}
