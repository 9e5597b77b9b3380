/*
 * Shows remote work requests in a RecyclerView, styling rows from the optional Branding and
 * passing row taps to the supplied ItemClickListener. submitList diffs the current items against
 * the new list, replaces the shared items contents and then dispatches the diff. onBindViewHolder
 * reads that same items list by position.
 */
package remotework

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.branding.ViewBranding
import app.databinding.RemoteWorkRequestItemBinding

import com.belretec.floor.activities.base.ItemClickListener
import com.belretec.floor.adapters.ItemListAdapter
import com.belretec.floor.models.Branding
import com.belretec.floor.models.enums.getStatusColor
import com.belretec.floor.models.room.RemoteWorkRequest
import com.belretec.floor.services.TranslationService
import com.belretec.floor.views.FontedTextView
import com.belretec.officeapp.belretec.R

class RemoteWorkAdapter(private val branding: Branding?, private val localizationService: TranslationService, private val itemClickListener: ItemClickListener<RemoteWorkRequest>) : ItemListAdapter<RemoteWorkRequest>(false) {
    class RemoteWorkViewHolder(private val binding: RemoteWorkRequestItemBinding, private val branding: Branding?) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Branding is applied once, when the holder is created, rather than on each bind; with
            // null branding the layout's defaults stay.
            applyBranding()
        }
        fun getBinding() = binding

        private fun applyBranding() {
            branding?.let {
                // Brand rendering
                binding.root.setBackgroundColor(it.colorMain)
                ViewBranding.brandTextView(binding.dateView, it)
                ViewBranding.brandTextView(binding.statusView, it)
                ViewBranding.tintImageViewFilter(binding.avatar, it.colorPrimaryBackground)
                ViewBranding.brandImage(binding.actionIcon, branding)
                ViewBranding.tintImage(binding.statusIcon, it.colorPrimaryForeground)
            }
        }
    }

    fun submitList(itemList: List<RemoteWorkRequest>) {
        // The diff must be calculated before items is cleared, because the callback keeps a
        // reference to items and not a copy, so clearing first would leave it an empty old list.
        val diffCallback = RemoteWorkDiffCallback(items, itemList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        items.apply {
            clear()
            addAll(itemList)
        }

        // Dispatching after the contents are swapped lets the resulting notify calls bind from the
        // new items.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        run {
            // The cast holds because onCreateViewHolder only creates RemoteWorkViewHolder
            // instances.
            val viewHolder = holder as RemoteWorkViewHolder
            val item = items[position]

            viewHolder.getBinding().setRequest(item)
            viewHolder.getBinding().setSession(localizationService)
            viewHolder.getBinding().root.setOnClickListener { onItemClick(item, it) }
            // Tints the status text with the colour getStatusColor returns for the item's integer
            // status.
            viewHolder.getBinding().statusView.applyStatusColor(item.status)
            // Runs on every bind, whereas the brandImage call on actionIcon ran only once, at
            // creation.
            bindBellIcon(viewHolder.getBinding())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RemoteWorkViewHolder(
            RemoteWorkRequestItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), branding
        )
    }

    private fun onItemClick(item: RemoteWorkRequest, it: View) {
        itemClickListener.onItemClicked(item)
    }

    private fun FontedTextView.applyStatusColor(status: Int) {
        val color = getStatusColor(status)
        ViewBranding.tintText(this, color)
    }

    private fun bindBellIcon(binding: RemoteWorkRequestItemBinding) {
        ViewBranding.brandImageView(binding.actionIcon, branding, R.drawable.ic_bell)
    }
}
