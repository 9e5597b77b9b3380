/*
 * Host hooks for one calendar row. CalendarAdapter calls the first when it creates a holder and
 * the second on every bind.
 */
package app.calendar

import java.util.Date

interface CalendarViewManager {

    fun setCalendarViewResourceId(position: Int, date: Date, isSelected: Boolean): Int

    fun bindDataToCalendarView(holder: CalendarAdapter.CalendarViewHolder, date: Date, position: Int, isSelected: Boolean)
}
