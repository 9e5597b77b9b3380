/*
 * Declares callbacks for choosing a date, opening the picker and saving a date with a
 * UserEventSlot.
 */
package app.userresults

import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.models.UserEventSlot

import java.util.Calendar
import java.util.Date

interface DateSlotView : BaseView {
    fun onDateSelected(calendar: Calendar)

    fun onDatePickerClick()
    fun onSaveClicked(selectedDate: Date, selectedSlot: UserEventSlot)
}
