/*
 * Maps a touch event to the selection details of the calendar row under it, so the selection
 * library can tell which item a tap or drag hit.
 */
package app.calendar2

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView
import app.calendar.CalendarAdapter

class CalendarItemDetailsLookup(private val recyclerView: RecyclerView): ItemDetailsLookup<Long>() {
    override fun getItemDetails(event: MotionEvent): ItemDetailsLookup.ItemDetails<Long>? {
        val view = recyclerView.findChildViewUnder(event.x, event.y)
        // Null when no child view lies under the touch point; otherwise every child holder is cast
        // to CalendarAdapter.CalendarViewHolder.
        return view?.let {
            (recyclerView.getChildViewHolder(it) as CalendarAdapter.CalendarViewHolder).getItemDetails()
        }
    }
}
