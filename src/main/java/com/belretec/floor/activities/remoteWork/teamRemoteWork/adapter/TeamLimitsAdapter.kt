/*
 * Shows per-user limit rows in a RecyclerView and lets them be filtered by username. setData keeps
 * the full list in allItems, while data holds the rows actually on screen. Every change, whether
 * direct or through the filter, goes through updateData. The filter matches allItems with
 * UsernamePredicate and hands its result back to updateData. Each holder brands its views once
 * when it is created.
 */
package com.belretec.floor.activities.remoteWork.teamRemoteWork.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.branding.ViewBranding
import app.databinding.UserLimitItemBinding
import com.google.common.collect.Collections2
import com.belretec.floor.adapters.ItemListAdapter
import com.belretec.floor.models.Branding
import com.belretec.floor.models.room.views.UserLimit
import com.belretec.floor.utils.AppUtils
import com.belretec.officeapp.belretec.R

class TeamLimitsAdapter(private val branding: Branding?) : ItemListAdapter<UserLimit>(false), Filterable {

    /**
     * Rows currently displayed: getItemCount and onBindViewHolder read only this list, never
     * allItems.
     */
    private val data: ArrayList<UserLimit> = arrayListOf()

    /**
     * Unfiltered source list that the filter searches; each setData call replaces it with a fresh
     * copy.
     */
    var allItems: ArrayList<UserLimit> = arrayListOf()

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        data[position].let {
            (holder as LimitViewHolder).binding.apply {
                setUserLimit(it)
                adjustAndBrandItemIcon(this)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = UserLimitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return LimitViewHolder(binding, branding)
    }

    fun setData(data: List<UserLimit>) {
        this.allItems = ArrayList(data)

        updateData(data)
    }

    /**
     * Keeps a search query applied across data refreshes. A blank query shows every row at once.
     * Otherwise Filter.filter runs asynchronously, and the shown rows change only when its results
     * are published.
     */
    fun setData(data: List<UserLimit>, query: String) {
        this.allItems = ArrayList(data)

        // Characters up to the space code point are stripped from both ends before the blank
        // check; for example, "  ab " becomes "ab".
        if (AppUtils.isBlank(query.trim { it <= ' ' })) {
            updateData(data)
        } else filter.filter(query)
    }

    private fun updateData(data: List<UserLimit>) {
        // The old size is captured before clearing so the removal can be reported, followed by an
        // insertion of the new size. For example, going from 5 rows to 3 notifies remove(0, 5) and
        // then insert(0, 3).
        val oldItemCount: Int = this.data.size

        this.data.run {
            clear()
            notifyItemRangeRemoved(0, oldItemCount)
            addAll(data)
            notifyItemRangeInserted(0, this.size)
        }
    }

    private fun adjustAndBrandItemIcon(binding: UserLimitItemBinding) = with(binding) {
        with(arrowIcon) {
            ViewBranding.brandImageView(this, branding, R.drawable.ic_outline_home)
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val filteredResults = FilterResults()
                // An empty or whitespace-only query returns allItems itself.
                filteredResults.values = if (charSequence.toString().trim { it <= ' ' }.isEmpty()) {
                    allItems
                } else {
                    // Guava returns a live filtered view of allItems rather than a copy, and
                    // publishResults copies it into a new list.
                    Collections2.filter(allItems, UsernamePredicate(charSequence))
                }

                return filteredResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                val values = ArrayList(filterResults.values as Collection<UserLimit>)

                if (filterResults.values != null) updateData(values)
            }
        }
    }

    /**
     * Branding is applied once in init, because a holder's views keep their colours when the
     * holder is reused for other rows; with null branding, the views keep their layout styles.
     */
    class LimitViewHolder(val binding: UserLimitItemBinding, private val branding: Branding?) : RecyclerView.ViewHolder(binding.root) {

        init {
            applyBranding()
        }

        private fun applyBranding() {
            branding?.let {
                with(binding) {
                    ViewBranding.tintViewBackgroundList(root, it.colorMain)

                    with(labelText) {
                        ViewBranding.brandTextView(this, it)
                    }

                    with(title) {
                        ViewBranding.brandTextView(this, it)
                    }

                    with(icon) {
                        ViewBranding.tintImageViewFilter(this, it.colorPrimaryBackground)
                    }

                    with(usedText) {
                        ViewBranding.brandTextView(this, it)
                    }

                    with(limitText) {
                        ViewBranding.brandTextView(this, it)
                    }

                    with(valueText) {
                        ViewBranding.brandTextView(this, it)
                    }

                    with(description) {
                        ViewBranding.brandTextView(this, it)
                    }

                    with(unitText) {
                        ViewBranding.brandTextView(this, it)
                    }

                    ViewBranding.brandImage(arrowIcon, branding)
                }
            }
        }
    }
}
