/*
 * Shows a filterable, selectable list of notification tags in a RecyclerView. setData sorts the
 * incoming tags by orderId and keeps them as the full list. It then either shows them directly or
 * runs the text filter, whose results replace the displayed rows through updateData. Tapping a row
 * flips isSelected on the item object itself, and getSelectedData reads selections back from the
 * full list, so tags hidden by the filter stay selected.
 */
package com.belretec.floor.activities.selectNotificationTags.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.branding.ViewBranding
import app.databinding.NotificationTagItemBinding
import app.images.AvatarLoader
import com.google.common.base.Predicate
import com.google.common.collect.Collections2
import com.belretec.floor.models.Branding
import com.belretec.floor.models.NotificationTagListItem
import com.belretec.floor.utils.AppUtils
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import org.apache.commons.lang3.StringUtils

class SelectNotificationTagsAdapter(
    private val avatarService: AvatarLoader,
    private val branding: Branding?,
    private val noDataView: View? = null
) : RecyclerView.Adapter<SelectNotificationTagsAdapter.TagViewHolder>(), Filterable {

    /**
     * Rows currently displayed. This is a subset of allItems while a filter is active, and
     * updateData replaces its contents in place.
     */
    private val data = ArrayList<NotificationTagListItem>()
    /**
     * Full sorted list from the last setData call. Filtering always starts from it, and it shares
     * item objects with data.
     */
    private var allItems = ArrayList<NotificationTagListItem>()
    private val comparator = Comparator { t1: NotificationTagListItem, t2: NotificationTagListItem ->
        t1.orderId.compareTo(t2.orderId)
    }

    init {
        setHasStableIds(true)
    }

    interface OnUserClickListener

    private var listener: OnUserClickListener? = null

    override fun getItemCount() = data.size
    /**
     * Stable ids require each tag id to be unique within the displayed list.
     */
    override fun getItemId(position: Int) = data[position].id.toLong()

    fun setOnUserClickListener(listener: OnUserClickListener) {
    }

    private fun setCheckedVisibility(tag: NotificationTagListItem, binding: NotificationTagItemBinding) {
        if (tag.isSelected)
            binding.icon.visibility = View.VISIBLE
        else
            binding.icon.visibility = View.INVISIBLE
    }

    fun getSelectedData() : List<NotificationTagListItem> {
        return allItems.filter { data -> data.isSelected }
    }

    fun setData(data: List<NotificationTagListItem>, query: String) {
        // Sorts the caller's list in place by ascending orderId before copying it, so the full
        // list and any unfiltered display keep that order.
        Collections.sort(data, comparator)
        allItems = ArrayList(data)

        // A query made only of spaces or control characters counts as empty, so "  " shows every
        // tag.
        if (AppUtils.isBlank(query.trim { it <= ' ' })) {
            updateData(data)
        } else {
            filter.filter(query)
        }
    }

    private fun updateData(data: List<NotificationTagListItem>) {
        val previousCount = this.data.size

        this.data.clear()

        // The whole old range is reported removed and the whole new range inserted, rather than
        // computing a diff.
        notifyItemRangeRemoved(0, previousCount)
        this.data.addAll(data)
        notifyItemRangeInserted(0, this.data.size)

        // The optional placeholder appears only when the new list is empty, for example zero
        // matching tags.
        this.noDataView?.let {
            it.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val item = data[position]
        val binding = holder.binding
        binding.item = item

        if (AppUtils.isBlank(item.name)) {
            binding.titleText.visibility = View.GONE
        } else {
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = item.name
        }

        avatarService.loadNotificationTag(item).into(binding.avatarImage)

        // toggle selection
        setCheckedVisibility(item, binding)
        // The handler captures this item and binding. Toggling mutates the shared item, so the
        // selection survives filtering and rebinding.
        binding.itemLayout.setOnClickListener {
            item.isSelected = !item.isSelected
            setCheckedVisibility(item, binding)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val binding = NotificationTagItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TagViewHolder(binding, branding)
    }

    class TagViewHolder(
            val binding: NotificationTagItemBinding,
            branding: Branding?
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            applyBranding(branding)
        }

        private fun applyBranding(branding: Branding?) {
            if (branding != null) {
                itemView.setBackgroundColor(branding.colorMain)
                ViewBranding.brandTextView(binding.titleText, branding)
                ViewBranding.brandImage(binding.icon, branding)
            }
        }

    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): Filter.FilterResults {
                val filterResults = Filter.FilterResults()
                if (charSequence.toString().trim { it <= ' ' }.isEmpty()) {
                    filterResults.values = allItems
                } else {
                    // Collections2.filter returns a lazy view over allItems, and publishResults
                    // copies it into a new list.
                    val result = Collections2.filter(allItems, object : Predicate<NotificationTagListItem> {
                        private fun normalize(input: String): String{
                            // Lowercasing and then stripping accents makes matching ignore case
                            // and accents, so the query "cafe" matches a tag named "Café".
                            return StringUtils.stripAccents(input.lowercase(Locale.getDefault()))
                        }

                        override fun apply(input: NotificationTagListItem?): Boolean {
                            val searchQuery = normalize(charSequence.toString())

                            // A null item or name becomes an empty string. The query here is
                            // non-empty after trimming, so such a tag never matches.
                            return normalize(input?.name ?: "").contains(searchQuery)
                        }
                    })

                    filterResults.values = result
                }
                return filterResults
            }

            /**
             * Android's Filter delivers results on the main thread, where changing the adapter's
             * data is allowed.
             */
            override fun publishResults(charSequence: CharSequence, filterResults: Filter.FilterResults) {
                val values = filterResults.values as Collection<NotificationTagListItem>
                val items = ArrayList(values)
                if (filterResults.values != null) {
                    updateData(items)
                }
            }
        }
    }
}
