/*
 * Tells DiffUtil how two request lists relate: rows are the same item when their ids match, and
 * unchanged when status, date and reason all match, so a change in any other field alone triggers
 * no rebind.
 */
package remotework

import androidx.recyclerview.widget.DiffUtil

import com.belretec.floor.models.room.RemoteWorkRequest

class RemoteWorkDiffCallback(private val oldList: List<RemoteWorkRequest>, private val newList: List<RemoteWorkRequest>) :
    DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldData = oldList[oldItemPosition]
        val newData = newList[newItemPosition]
        return oldData.status == newData.status && newData.date == oldData.date && oldData.reason == newData.reason
    }
}
