package deskslot

import com.belretec.floor.models.DeskSlotsData
import com.belretec.floor.models.ReservationType
import com.belretec.floor.models.room.CompanySettings
import com.wdullaer.materialdatetimepicker.time.Timepoint
import java.util.Calendar
import java.util.Date

/**
 * Desk slot times for the reservation screens: picker timepoints up to an optional end date, and
 * the available slots of a day; DeskSlotHelperImpl does the work.
 */
interface DeskSlotHelper {

    fun buildTimepoints(
        selectedDate: Date,
        companySettings: CompanySettings,
        isEndHour: Boolean,
        reservationType: ReservationType,
        selectedEndDate: Date?
    ): Array<Timepoint>

    fun filterAvailableDeskSlotsForCorrectTime(
        deskSlots: List<DeskSlotsData>,
        selectedDate: Date
    ): List<DeskSlotsData>

    fun sortDeskSlots(deskSlots: List<DeskSlotsData>): List<DeskSlotsData>

    fun retrieveIndexOfSelectedDeskSlot(
        deskSlots: List<DeskSlotsData>,
        startDate: Calendar,
        endDate: Calendar
    ): Int

    fun buildDeskSlotReservationFullTime(date: Date, hour: String, isStartDate: Boolean): String
}
