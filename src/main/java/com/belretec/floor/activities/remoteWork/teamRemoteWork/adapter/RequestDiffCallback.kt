/*
 * Tells DiffUtil how two lists of team remote work requests differ. Rows are matched by id. A
 * matched row counts as unchanged only when its status, date and reason are all equal, so a change
 * to any other field does not trigger a rebind.
 */
package com.belretec.floor.activities.remoteWork.teamRemoteWork.adapter

import androidx.recyclerview.widget.DiffUtil
import com.belretec.floor.models.room.TeamRemoteWorkRequest

class RequestDiffCallback(private val oldList: List<TeamRemoteWorkRequest>, private val newList: List<TeamRemoteWorkRequest>) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].status == newList[newItemPosition].status
            && newList[newItemPosition].date == oldList[oldItemPosition].date
            && oldList[oldItemPosition].reason == newList[newItemPosition].reason
    }
}
