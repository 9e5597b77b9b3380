/*
 * Callbacks a calendar reports to its host. Only whenSelectionChanged must be implemented; the
 * others have empty defaults, so a host overrides only what it needs.
 */
package app.calendar

import java.util.Date

interface CalendarEventListener {

    fun whenWeekMonthYearChanged(
        weekNumber: String,
        monthNumber: String,
        monthName: String,
        year: String,
        date: Date
    ) {
    }

    fun whenSelectionChanged(isSelected: Boolean, position: Int, date: Date)

    fun whenSelectionRestored() {}

    fun whenSelectionRefreshed() {}

    fun whenCalendarScrolled(dx: Int, dy: Int) {}
}
