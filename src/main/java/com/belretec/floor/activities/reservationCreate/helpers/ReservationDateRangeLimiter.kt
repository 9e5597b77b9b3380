/*
 * Limits a material date picker to days between a start bound and an end bound, and also blocks
 * chosen weekdays. isOutOfRange checks one day against these rules, and setMinDate, setMaxDate and
 * setDisabledDays can change them at any time. Without a max date, the end falls back to January 1
 * of MAX_YEAR. Parceling writes nothing, so a recreated limiter has default bounds until its
 * setters run again.
 */
package com.belretec.floor.activities.reservationCreate.helpers

import android.os.Parcel
import android.os.Parcelable
import com.wdullaer.materialdatetimepicker.date.DateRangeLimiter
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR

class ReservationDateRangeLimiter(
    parcel: Parcel? = null,
) : DateRangeLimiter {
    /**
     * Reused by every isOutOfRange call. Only year, month and day are set, so its time of day
     * stays fixed from first use and takes part in the comparisons with the bounds.
     */
    private val reusableCalendar: Calendar by lazy { Calendar.getInstance() }
    private var minDate: Calendar = Calendar.getInstance()
    private var maxDate: Calendar? = null
    private var disabledDays: List<Int> = listOf()

    companion object {
        private const val MAX_YEAR = 2100

        @JvmField
        val CREATOR: Parcelable.Creator<ReservationDateRangeLimiter> =
            object : Parcelable.Creator<ReservationDateRangeLimiter> {
                override fun createFromParcel(parcel: Parcel) = ReservationDateRangeLimiter(parcel)

                override fun newArray(size: Int) = arrayOfNulls<ReservationDateRangeLimiter>(size)
            }
    }

    /**
     * Returns the day unchanged rather than moving it into range.
     */
    override fun setToNearestDate(day: Calendar): Calendar = day

    override fun isOutOfRange(
        year: Int,
        month: Int,
        day: Int,
    ): Boolean {
        val currentCalendar = reusableCalendar
        currentCalendar.set(YEAR, year)
        currentCalendar.set(MONTH, month)
        currentCalendar.set(DAY_OF_MONTH, day)
        // disabledDays holds Calendar.DAY_OF_WEEK values
        if (disabledDays.any { currentCalendar.get(Calendar.DAY_OF_WEEK) == it }) return true
        return currentCalendar.after(endDate) || currentCalendar.before(minDate)
    }

    override fun getEndDate(): Calendar =
        maxDate ?: Calendar.getInstance().apply {
            set(YEAR, MAX_YEAR)
            set(DAY_OF_MONTH, 1)
            set(MONTH, 0)
        }

    override fun getMaxYear(): Int = maxDate?.get(YEAR) ?: MAX_YEAR

    override fun getMinYear(): Int = minDate.get(YEAR)

    override fun getStartDate(): Calendar = minDate

    override fun describeContents() = 0

    // Nothing is written; a restored limiter starts with default bounds
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {}

    /**
     * For example, listOf(Calendar.SATURDAY, Calendar.SUNDAY) blocks weekends.
     */
    fun setDisabledDays(disabledDays: List<Int>) {
        this.disabledDays = disabledDays
    }

    /**
     * Sets max date
     */
    fun setMaxDate(maxDate: Calendar) {
        // Kept by reference, so later changes to the passed Calendar also move the bound.
        this.maxDate = maxDate
    }

    /**
     * Sets min date
     */
    fun setMinDate(minDate: Calendar) {
        this.minDate = minDate
    }
}
