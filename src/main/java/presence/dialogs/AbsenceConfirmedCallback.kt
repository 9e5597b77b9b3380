/*
 * Lets the absence dialog hand back its chosen date range and message.
 */
package presence.dialogs

import java.util.Date

interface AbsenceConfirmedCallback {
    fun onAbsenceConfirmed(dialog: AbsenceDialogFragment, timeFrom: Date, timeTo: Date, workStartTimeConfirmationMessage: String)
}
