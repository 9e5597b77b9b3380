/*
 * Declares desk reservation helpers: picker Timepoints built from a date, company settings and
 * reservation type, plus filtering, sorting and indexing of DeskSlotsData lists.
 */
package app.reservation

import com.belretec.floor.models.DeskSlotsData
import com.belretec.floor.models.ReservationType
import com.belretec.floor.models.room.CompanySettings
import com.wdullaer.materialdatetimepicker.time.Timepoint
import java.util.Calendar
import java.util.Date

interface DeskReservationHelper {

    fun buildTimepoints(
        selectedDate: Date,
        companySettings: CompanySettings,
        isEndHour: Boolean,
        reservationType: ReservationType
    ): Array<Timepoint>

    fun filterAvailableDeskSlotsForCorrectTime(
        deskSlots: List<DeskSlotsData>,
        selectedDate: Date
    ): List<DeskSlotsData>

    fun sortDeskSlots(deskSlots: List<DeskSlotsData>): List<DeskSlotsData>

    /**
     * Returns an index into deskSlots for the slot that matches the given start and end times.
     */
    fun retrieveIndexOfSelectedDeskSlot(
        deskSlots: List<DeskSlotsData>,
        startDate: Calendar,
        endDate: Calendar
    ): Int

    fun buildDeskSlotReservationFullTime(date: Date, hour: String, isStartDate: Boolean): String
}
