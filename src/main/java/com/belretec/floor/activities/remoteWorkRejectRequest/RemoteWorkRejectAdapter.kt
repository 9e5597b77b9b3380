/*
 * Lists team remote work requests as rows with check boxes and tracks which ones the user has
 * ticked. Holders are branded once when they are created and rebound for each position, where the
 * check box writes to the selectedItems map keyed by request id. A request whose status is
 * ACCEPTED shows unchecked and is never reported. Every other request counts as selected until its
 * box is unticked, and callers read the result through getSelectedItems.
 */
package com.belretec.floor.activities.remoteWorkRejectRequest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.branding.ViewBranding
import app.branding.ViewBranding.brandCheckBoxDefault
import app.branding.ViewBranding.brandImage
import app.branding.ViewBranding.brandImageView
import app.branding.ViewBranding.brandTextView
import app.branding.ViewBranding.tintImageViewFilter
import app.databinding.ItemTeamRemoteWorkRequestBinding
import com.belretec.floor.adapters.ItemListAdapter
import com.belretec.floor.models.Branding
import com.belretec.floor.models.enums.RemoteWorkRequestStatusEnum
import com.belretec.floor.models.room.TeamRemoteWorkRequest
import com.belretec.floor.services.TranslationService
import com.belretec.officeapp.belretec.R

class RemoteWorkRejectAdapter(
    private val branding: Branding?,
    private val localizationService: TranslationService
) : ItemListAdapter<TeamRemoteWorkRequest>(false) {
    /**
     * Holds the checked state for each request id, filled in as rows are bound or toggled; an id
     * missing from the map counts as checked.
     */
    private val selectedItems: MutableMap<Int, Boolean> = mutableMapOf()

    fun getSelectedItems(): List<Int> {
        // Returns the ids whose box is checked, counting rows not yet bound by their default. The
        // order follows the list order.
        return items.filter {
            // Example: a request that is not accepted and was never bound has no entry, so it is
            // returned; one the user unticked maps to false and is left out; an accepted request
            // is left out whatever the map holds.
            it.status != RemoteWorkRequestStatusEnum.ACCEPTED.status && (selectedItems[it.id] ?: true)
        }.map { it.id }
    }

    class BindingViewHolder(
        val binding: ItemTeamRemoteWorkRequestBinding,
        private val branding: Branding?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Branding runs once per holder rather than on each bind, so recycled holders keep it, and
         * a null branding leaves the inflated look.
         */
        init {
            applyBranding()
        }

        private fun applyBranding() {
            branding?.let { brand ->
                // Container
                binding.root.setBackgroundColor(brand.colorMain)

                run {
                    //WorkRequest
                    brandTextView(binding.titleText, brand)
                    brandTextView(binding.roleText, brand)

                    // ImageView
                    tintImageViewFilter(
                        binding.imageRight,
                        brand.colorPrimaryBackground
                    )

                    // CheckBox
                    brandCheckBoxDefault(binding.checkBox, brand)

                    // Status icon
                    brandImage(binding.imageTrailing, brand)
                }
            }
        }
    }

    /**
     * Runs on every bind and sets the trailing icon to the bell drawable with the adapter's
     * branding, which may be null.
     */
    private fun adjustAndBrandItemIcon(binding: ItemTeamRemoteWorkRequestBinding) {
        run {
            brandImageView(
                binding.imageTrailing,
                branding,
                R.drawable.ic_bell
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val requestItem = items[position]
        (holder as BindingViewHolder).binding.apply {
            setRequest(requestItem)
            imageLeft.visibility = View.GONE
            setService(localizationService)

            setupCheckBoxState(this, requestItem)
        }

        adjustAndBrandItemIcon(holder.binding)
    }

    private fun setupCheckBoxState(binding: ItemTeamRemoteWorkRequestBinding, requestItem: TeamRemoteWorkRequest) {
        if (requestItem.status != RemoteWorkRequestStatusEnum.ACCEPTED.status) {
            // The listener is replaced before isChecked is set, so any change the next line fires
            // is stored under this item's id and not under the id of the item the recycled view
            // showed before.
            binding.checkBox.setOnCheckedChangeListener { _, isChecked -> selectedItems[requestItem.id] = isChecked }
            binding.checkBox.isChecked = selectedItems[requestItem.id] ?: true
            // A recycled check box may already be in this state, so the listener does not record it
            selectedItems[requestItem.id] = binding.checkBox.isChecked
        } else {
            // Drop the listener of the previously bound item before unchecking
            binding.checkBox.setOnCheckedChangeListener(null)
            // No entry is written for accepted requests, because getSelectedItems already excludes
            // them by status.
            binding.checkBox.isChecked = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = ItemTeamRemoteWorkRequestBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BindingViewHolder(binding, branding)
    }
}
