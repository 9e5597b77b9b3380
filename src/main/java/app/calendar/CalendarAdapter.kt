/*
 * Shows a list of dates as RecyclerView rows, letting a CalendarViewManager choose each row's
 * layout and fill it, and reading selection from a shared SelectionTracker. Selection is packed
 * into the view type: getItemViewType returns the position itself for an unselected row and
 * -(position + 1) for a selected one, and onCreateViewHolder unpacks it to pick the layout. Item
 * ids equal positions, so selection keys are plain indexes into dateList. The tracker must be
 * assigned before the list lays out, because it is read on every view-type and bind call.
 */
package app.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.RecyclerView
import java.util.Date

class CalendarAdapter(
    private val dateList: List<Date>,
    private var calendarViewManager: CalendarViewManager
) : RecyclerView.Adapter<CalendarAdapter.CalendarViewHolder>() {

    init {
        // Stable ids let the selection library map keys to rows; getItemId makes each key the
        // row's position.
        setHasStableIds(true)
    }

    companion object CalendarAdapterCompanion {

        /**
         * Shared by every adapter instance; as a lateinit, reading it before assignment throws.
         */
        lateinit var selectionTracker: SelectionTracker<Long>
    }

    /**
     * The second argument is the view type from getItemViewType, not a real position.
     */
    override fun onCreateViewHolder(parent: ViewGroup, selectedPosition: Int): CalendarViewHolder {
        // Negative view types mark selected items: -(position + 1)
        val resourceId = if (selectedPosition < 0) {
            // Unpacks -(position + 1): type -4 gives 4 - 1 = 3. The +1 keeps position 0 as -1,
            // distinct from unselected 0.
            val nonNegativePosition = selectedPosition * -1 - 1
            calendarViewManager.setCalendarViewResourceId(nonNegativePosition, dateList[nonNegativePosition], true)
        } else {
            calendarViewManager.setCalendarViewResourceId(selectedPosition, dateList[selectedPosition], false)
        }
        val view = LayoutInflater.from(parent.context).inflate(resourceId, parent, false)
        return CalendarViewHolder(view)
    }

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        val date = dateList[position]
        // The same tracker check that chose the view type also gives the bind flag, so layout and
        // binding agree.
        calendarViewManager.bindDataToCalendarView(holder, date, position, (selectionTracker.isSelected(position.toLong())))
    }

    override fun getItemCount(): Int = dateList.size

    /**
     * Every position has its own view type, so a holder is only reused for the same position and
     * selection state.
     */
    override fun getItemViewType(selectedPosition: Int): Int {
        var recyclerViewItemType = selectedPosition
        if (selectionTracker.isSelected(selectedPosition.toLong())) {
            // For example, selected position 2 becomes -(2 + 1) = -3.
            recyclerViewItemType = selectedPosition + 1
            recyclerViewItemType *= -1
        }
        return recyclerViewItemType
    }

    override fun getItemId(position: Int): Long = position.toLong()

    inner class CalendarViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> =
            object : ItemDetailsLookup.ItemDetails<Long>() {
                // adapterPosition is RecyclerView.NO_POSITION when the holder is not bound to a
                // row.
                override fun getPosition() = adapterPosition
                // Equals the position through getItemId, matching the keys isSelected checks.
                override fun getSelectionKey(): Long? = itemId
            }
    }
}
