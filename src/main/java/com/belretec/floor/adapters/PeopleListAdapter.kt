/*
 * Shows a searchable, alphabetically sorted list of company users in a RecyclerView, one card per
 * user with avatar, position, company, presence and office. Callers pass a full list through
 * setData; it is sorted, kept as the master copy in allItems, and either shown directly or
 * narrowed through the Filter. The Filter matches an accent- and case-insensitive query against
 * names, email, category, position and office name, then swaps the visible list. Taps on a card
 * are forwarded to an optional OnUserClickListener together with the avatar view.
 */
package com.belretec.floor.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat.SRC_IN
import androidx.recyclerview.widget.RecyclerView
import app.branding.ViewBranding
import app.databinding.ItemCompanyUserBinding
import app.images.AvatarLoader
import com.google.common.base.Predicate
import com.google.common.collect.Collections2
import com.belretec.floor.models.Branding
import com.belretec.floor.models.room.CompanyUser
import com.belretec.floor.utils.AppUtils
import java.text.Collator
import java.util.Collections
import java.util.Locale.getDefault
import org.apache.commons.lang3.StringUtils

/**
 * Passing isEvent as true hides the office name on every card; a null branding keeps the layout's
 * own colours.
 */
class PeopleListAdapter(private val avatarService: AvatarLoader, private val branding: Branding?, private val isEvent: Boolean = false) :
    RecyclerView.Adapter<PeopleListAdapter.PersonViewHolder>(), Filterable {

    /**
     * Rows currently on screen; either all of allItems or the latest filter result.
     */
    private var data = ArrayList<CompanyUser>()
    private var listener: OnUserClickListener? = null
    /**
     * Sorted master list that every filter pass starts from, so narrowing never loses users.
     */
    private var allItems = ArrayList<CompanyUser>()
    private val collator = Collator.getInstance(getDefault())
    /**
     * Orders by "surname name" using the default locale's collator, so accented or mixed-case
     * surnames sort the way the user's language expects.
     */
    private val comparator: Comparator<CompanyUser> = Comparator { o1: CompanyUser, o2: CompanyUser ->
        collator.compare(
            (o1.surname + " " + o1.name).lowercase(getDefault()),
            (o2.surname + " " + o2.name).lowercase(getDefault())
        )
    }

    init {
        // Stable ids come from getItemId, which returns userId, so user ids are expected to be
        // unique within a list.
        setHasStableIds(true)
    }

    // Lowercases and strips accents so that searching ignores case and diacritics
    internal fun formatStringForSearch(text: String): String {
        return StringUtils.stripAccents(text.lowercase(getDefault()))
    }

    /**
     * A null user yields an empty string, which matches only an empty query.
     */
    private fun getNameWithSurname(input: CompanyUser?): String {
        input ?: return ""
        return StringUtils.stripAccents((input.name?.lowercase(getDefault()) + " " + input.surname?.lowercase(getDefault())))
    }

    private fun getSurnameWitName(user: CompanyUser): String {
        return StringUtils.stripAccents(
            (user.surname?.lowercase(getDefault()) + " " + user.name?.lowercase(getDefault()))
        )
    }

    /**
     * Replaces the visible rows wholesale: it reports the whole old range as removed and the whole
     * new range as inserted, with no per-item diff.
     */
    private fun updateData(data: List<CompanyUser>) {
        val size = this.data.size
        this.data.clear()
        notifyItemRangeRemoved(0, size)
        this.data.addAll(data)
        notifyItemRangeInserted(0, this.data.size)
    }

    /**
     * The query must already have passed through formatStringForSearch; for example "José" becomes
     * "jose" and matches a user whose full name is "Jose Garcia" in either name order.
     */
    internal fun validateBasicUserProperties(input: CompanyUser?, formattedCharSequence: String): Boolean {
        input ?: return false

        val fullName = formatStringForSearch(input.fullName)

        if ((fullName.contains(formattedCharSequence)
                        || getNameWithSurname(input).contains(formattedCharSequence)
                        || getSurnameWitName(input).contains(formattedCharSequence)
                        || formatStringForSearch(input.email ?: "").contains(formattedCharSequence)
                        || formatStringForSearch(input.category ?: "").contains(formattedCharSequence))
        ) {
            return true
        }

        return false
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val filterResults = FilterResults()
                // A query that is empty or only whitespace restores the complete sorted list.
                if (charSequence.toString().trim { it <= ' ' }.isEmpty()) {
                    filterResults.values = allItems
                } else {
                    // Guava's Collections2.filter returns a lazy view over allItems, so the
                    // predicate actually runs when publishResults copies the view.
                    filterResults.values = Collections2.filter(allItems, Predicate { input: CompanyUser? ->
                        val formattedCharSequence = formatStringForSearch(charSequence.toString())
                        var searchResult = validateBasicUserProperties(input, formattedCharSequence)

                        // Position and office name are checked only when none of the basic fields
                        // matched; a null officeName is skipped rather than searched.
                        if (!searchResult && input != null && formatStringForSearch(input.position).contains(formattedCharSequence)) {
                            searchResult = true
                        }

                        if (!searchResult && input != null && input.officeName != null && formatStringForSearch(input.officeName).contains(
                                formattedCharSequence
                            )
                        ) {
                            searchResult = true
                        }

                        searchResult
                    })
                }
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Copying into a new ArrayList keeps the visible rows separate from allItems.
                val results = ArrayList(filterResults.values as Collection<CompanyUser>)
                if (filterResults.values != null) {
                    updateData(results)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemId(position: Int): Long {
        // Because stable ids are enabled, RecyclerView uses this value to keep track of a user's
        // row when the list is replaced.
        return data[position].userId.toLong()
    }

    /**
     * Sorts the caller's list in place, so it must be mutable; with a non-blank query the rows
     * change only when the filter publishes its results.
     */
    fun setData(data: List<CompanyUser>, query: String) {
        Collections.sort(data, comparator)
        allItems = ArrayList(data)
        if (AppUtils.isBlank(query.trim { it <= ' ' })) {
            updateData(data)
        } else {
            filter.filter(query)
        }
    }

    /**
     * Always shows the full sorted list, ignoring any query that was typed earlier.
     */
    fun setData(data: List<CompanyUser>) {
        Collections.sort(data, comparator)
        allItems = ArrayList(data)
        updateData(data)
    }

    fun setOnUserClickListener(listener: OnUserClickListener) {
        this.listener = listener
    }

    /**
     * Each optional text field is hidden when blank so the card closes up instead of leaving empty
     * lines.
     */
    override fun onBindViewHolder(holder: PersonViewHolder, position: Int) {
        val user = data[position]
        holder.binding.setUser(user)
        holder.binding.tvPosition.text = user.position
        holder.binding.tvPosition.visibility = if (AppUtils.isBlank(user.position)) GONE else View.VISIBLE
        holder.binding.tvCompanyName.text = user.company
        holder.binding.tvCompanyName.visibility = if (AppUtils.isBlank(user.company)) GONE else View.VISIBLE
        holder.binding.tvUsername.text = user.fullName
        holder.binding.tvUsername.visibility = if (AppUtils.isBlank(user.fullName)) GONE else View.VISIBLE
        holder.binding.tvPresence.text = user.presence
        holder.binding.tvPresence.visibility = if (AppUtils.isBlank(user.presence)) GONE else View.VISIBLE
        // Both presence circles follow the presence text, so a user with no presence shows no
        // status dot.
        holder.binding.ivCircle.visibility = if (AppUtils.isBlank(user.presence)) GONE else View.VISIBLE
        holder.binding.ivCircleBkg.visibility = if (AppUtils.isBlank(user.presence)) GONE else View.VISIBLE
        holder.binding.tvOfficeName.text = user.officeName
        holder.binding.tvOfficeName.visibility = if (AppUtils.isBlank(user.officeName) || isEvent) GONE else View.VISIBLE

        avatarService.loadCompanyUser(user).into(holder.binding.ivPhoto)

        // A transition name unique to each position lets the click listener start a shared-element
        // animation from this avatar.
        holder.binding.ivPhoto.transitionName = "avatar_$position"
        holder.binding.container.setOnClickListener {
            // The listener is read when the click happens, so it can be set after binding.
            if (listener != null) {
                listener!!.onUserClick(user, holder.binding.ivPhoto)
            }
        }

        // colorForStatus is a colour resource id; the resolved colour tints the dot with SRC_IN
        // and also colours the presence text.
        val statusColor: Int = ContextCompat.getColor(holder.binding.container.context, user.colorForStatus)
        holder.binding.ivCircle.drawable.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(statusColor, SRC_IN)
        holder.binding.tvPresence.setTextColor(statusColor)
    }

    interface OnUserClickListener {
        fun onUserClick(user: CompanyUser, sharedView: View)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return PersonViewHolder(ItemCompanyUserBinding.inflate(layoutInflater, parent, false), branding)
    }

    /**
     * Branding is applied once when the holder is created, so recycled holders keep it without
     * re-applying per bind.
     */
    class PersonViewHolder(val binding: ItemCompanyUserBinding, branding: Branding?) : RecyclerView.ViewHolder(
        binding.root
    ) {
        init {
            applyBranding(branding)
        }

        private fun applyBranding(branding: Branding?) {
            if (branding != null) {
                itemView.setBackgroundColor(branding.colorMain)
                ViewBranding.setViewBackgroundColor(binding.container, branding.colorMain)
                ViewBranding.brandTextView(binding.tvUsername, branding)
                ViewBranding.brandTextView(binding.tvOfficeName, branding)
                ViewBranding.brandTextView(binding.tvPosition, branding)
                ViewBranding.brandTextView(binding.tvPresence, branding)
                ViewBranding.brandTextView(binding.tvCompanyName, branding)
            }
        }

    }
}
