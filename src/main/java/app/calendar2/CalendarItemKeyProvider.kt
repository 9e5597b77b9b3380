/*
 * Converts between stable item ids and adapter positions for the selection library. Keys come from
 * the adapter's item ids, and positions come only from view holders that are currently bound.
 */
package app.calendar2

import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.widget.RecyclerView

class CalendarItemKeyProvider(private val recyclerView: RecyclerView): ItemKeyProvider<Long>(ItemKeyProvider.SCOPE_MAPPED) {
    override fun getPosition(key: Long) = getPositionForKey(key)

    /**
     * Null when no adapter is attached.
     */
    override fun getKey(position: Int) = recyclerView.adapter?.getItemId(position)

    /**
     * Layout position of the view holder bound to [key], or [RecyclerView.NO_POSITION].
     */
    fun getPositionForKey(key: Long) = recyclerView.findViewHolderForItemId(key)?.layoutPosition ?: RecyclerView.NO_POSITION
}
