/*
 * Dropdown adapter for contact point locations that sorts them by name and filters them as the
 * user types. setSortedItems must be called first: it stores the full list in items, and the
 * filter always searches that master copy rather than what is currently displayed. Filtering trims
 * the query and does a case- and accent-insensitive substring match. publishResults then replaces
 * the displayed rows. getView applies branding colours to every row it binds.
 */
package com.belretec.floor.activities.requestLocationActivity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import app.branding.ViewBranding
import com.google.common.base.Predicate
import com.google.common.collect.Collections2
import com.belretec.floor.models.Branding
import com.belretec.floor.models.room.ContactPointLocation
import com.belretec.officeapp.belretec.R
import java.text.Collator
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import org.apache.commons.lang3.StringUtils

class ContactPointLocationAdapter(context: Context, resource: Int, private val branding: Branding)
    : ArrayAdapter<ContactPointLocation>(context, resource) {

    /**
     * Unfiltered master list. It stays separate from the adapter's own list, which clear and
     * addAll rewrite on each filter.
     */
    private var items: ArrayList<ContactPointLocation> = ArrayList()
    private val collator = Collator.getInstance(Locale.getDefault())
    /**
     * Both names are lowercased before the locale-aware collator compares them, so letter case
     * never decides the order.
     */
    private val nameComparator: java.util.Comparator<ContactPointLocation> =
            java.util.Comparator { companyUser, t1 -> collator.compare(companyUser.name.lowercase(Locale.getDefault()), t1.name.lowercase(Locale.getDefault())) }

    private fun setItemsAndNotify(data: List<ContactPointLocation>) {
        this.apply {
            clear()
            addAll(data)
            notifyDataSetChanged()
        }
    }

    fun setSortedItems(data: List<ContactPointLocation>) {
        // Sorts the caller's list in place, so data must be mutable at runtime. The copy into
        // items keeps later clear calls from touching the master list.
        Collections.sort(data, nameComparator)
        items = ArrayList(data)
        setItemsAndNotify(data)
    }

    override fun getFilter(): Filter {
        return object : Filter() {

            override fun performFiltering(charSequence: CharSequence): Filter.FilterResults {
                val result = Filter.FilterResults()
                val str = charSequence.toString()
                // Strip leading and trailing characters up to and including space
                var startPos = 0
                var endPos = str.length - 1
                var startFound = false
                // Manual trim in which any char <= ' ' counts as whitespace. For example, "  ab "
                // ends with startPos 2 and endPos 3, giving "ab". For "   ", startPos reaches 3
                // past endPos 2, giving an empty string.
                while (startPos <= endPos) {
                    val isWhitespace = str[if (startFound == false) startPos else endPos] <= ' '
                    if (startFound === false) {
                        if (!isWhitespace) startFound = true
                        else startPos += 1
                    } else {
                        if (!isWhitespace) break
                        endPos -= 1
                    }
                }

                val charSequenceForFiltering = str.subSequence(startPos, endPos + 1).toString()

                // Lower-cased and accent-free form for matching
                fun String.normalizeText() = StringUtils.stripAccents(lowercase(Locale.getDefault()))

                // An empty or all-blank query shows every item.
                if (charSequenceForFiltering.isEmpty()) {
                    result.values = items
                } else {
                    // Example: the query "Cafe" normalizes to "cafe" and matches a name "Café
                    // Nord". Collections2.filter returns a live view over items, which
                    // publishResults copies into a list.
                    val filteredItems = Collections2.filter(items, Predicate {
                        input -> input?.let { it.name }.orEmpty().normalizeText().contains(charSequenceForFiltering.normalizeText())
                    })
                    result.values = filteredItems
                }

                return result
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: Filter.FilterResults?) {
                // Null results leave the displayed rows unchanged.
                filterResults?.values?.let {
                    setItemsAndNotify((it as Collection<ContactPointLocation>).toList())
                }
            }
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var rowView = convertView
        if (rowView == null) {
            val vi = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Recycled rows are reused, and a new row is inflated only when none is supplied.
            rowView = vi.inflate(R.layout.dropdown_item, null)
        }
        rowView?.findViewById<TextView>(R.id.textView)?.let { textView ->
            textView.text = getItem(position)?.name ?: ""
            ViewBranding.brandTextView(textView, branding)
            ViewBranding.setViewBackgroundColor(textView, branding.colorMain)
        }
        // rowView is non-null here because the branch above inflates one when convertView is null.
        return rowView!!
    }
}
