/*
 * Lists team remote work requests, with a checkbox and click handling on each row. updateItems
 * diffs the current items against the new list with RequestDiffCallback, replaces them, and then
 * dispatches only the resulting change notifications. Check states are stored by request id in
 * checkedStates, outside the rows, so a recycled row can restore the right state. Accepted
 * requests are shown unchecked and get no new check listener. Clicks and check changes are
 * reported to the two listeners passed in.
 */
package com.belretec.floor.activities.remoteWork.teamRemoteWork.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.branding.ViewBranding
import app.databinding.ItemTeamRemoteWorkRequestBinding
import com.belretec.floor.activities.base.ItemCheckListener
import com.belretec.floor.activities.base.ItemClickListener
import com.belretec.floor.adapters.ItemListAdapter
import com.belretec.floor.models.Branding
import com.belretec.floor.models.enums.RemoteWorkRequestStatusEnum
import com.belretec.floor.models.room.TeamRemoteWorkRequest
import com.belretec.floor.services.TranslationService
import com.belretec.officeapp.belretec.R

class TeamRemoteWorkRequestAdapter(
    private val branding: Branding?,
    private val localizationService: TranslationService,
    private val itemCheckedListener: ItemCheckListener<TeamRemoteWorkRequest>,
    private val itemClickedListener: ItemClickListener<TeamRemoteWorkRequest>
) : ItemListAdapter<TeamRemoteWorkRequest>(false) {

    private val checkedStates: MutableMap<Int, Boolean> = mutableMapOf()

    fun updateItems(itemList: List<TeamRemoteWorkRequest>) {
        // oldItems is the same list object as items, so the diff must be calculated before items
        // is cleared below; computed afterwards, it would compare against an empty list.
        val oldItems = items
        val diff = DiffUtil.calculateDiff(RequestDiffCallback(oldItems, itemList))
        items.clear()
        items.addAll(itemList)

        diff.dispatchUpdatesTo(this)
    }

    // Accepted requests get their own view type
    override fun getItemViewType(position: Int): Int {
        // Returns 2 for accepted requests and 1 for all others. onCreateViewHolder ignores
        // viewType, so both types share one layout and holder, but RecyclerView pools them
        // separately.
        return if (items[position].status == RemoteWorkRequestStatusEnum.ACCEPTED.status) {
            2
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        items[position].let {
            (holder as RequestViewHolder).binding.apply {
                setRequest(it)
                setService(localizationService)
                setupCheckBoxState(this, it)
                // The click listener is set again on each bind, so it captures the request now at
                // this position rather than the one the recycled row last showed.
                root.setOnClickListener { _ ->
                    itemClickedListener.onItemClicked(it)
                }
                adjustAndBrandItemIcon(holder.binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemTeamRemoteWorkRequestBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return RequestViewHolder(binding, branding)
    }

    private fun adjustAndBrandItemIcon(binding: ItemTeamRemoteWorkRequestBinding) = with(binding) {
        ViewBranding.brandImageView(imageTrailing, branding, R.drawable.ic_bell)
    }

    private fun setupCheckBoxState(binding: ItemTeamRemoteWorkRequestBinding, requestItem: TeamRemoteWorkRequest) {
        if (requestItem.status != RemoteWorkRequestStatusEnum.ACCEPTED.status) {
            // Because the listener is attached first, the assignment below fires it whenever the
            // restored state differs from the one the recycled checkbox showed. For example, a box
            // left checked by another row and restored to false reports (request, false).
            binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                checkedStates[requestItem.id] = isChecked
                itemCheckedListener.onItemCheckedChange(requestItem, isChecked)
            }
            // Requests that have never been toggled default to unchecked.
            binding.checkBox.isChecked = checkedStates[requestItem.id] ?: false
        } else {
            binding.checkBox.isChecked = false
        }
    }

    /**
     * Branding is applied once per holder in init; with null branding, the views keep their layout
     * styles.
     */
    class RequestViewHolder(val binding: ItemTeamRemoteWorkRequestBinding, private val branding: Branding?) : RecyclerView.ViewHolder(binding.root) {

        init {
            applyBranding()
        }

        private fun applyBranding() {
            branding?.let {
                with(binding) {
                    root.apply {
                        setBackgroundColor(it.colorMain)
                    }

                    subtitleText.apply {
                        ViewBranding.brandTextView(this, it)
                    }

                    roleText.apply {
                        ViewBranding.brandTextView(this, it)
                    }

                    imageRight.apply {
                        ViewBranding.tintImageViewFilter(this, it.colorPrimaryBackground)
                    }

                    checkBox.apply {
                        ViewBranding.brandCheckBoxDefault(this, it)
                    }

                    with(imageTrailing) {
                        ViewBranding.brandImage(this, branding)
                    }

                    imageLeft.apply {
                        ViewBranding.tintImage(this, it.colorPrimaryForeground)
                    }
                }
            }
        }
    }
}
