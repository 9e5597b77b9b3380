/*
 * Shows delegations in a RecyclerView list, one branded row per item. Each view holder applies
 * branding once when it is created. Binding then sets the delegation on the row binding, a
 * translated status note, and the two delegation dates. Each date is reparsed from a yyyy-MM-dd
 * string into a short day, month and weekday label, and a value that fails to parse is logged and
 * shown as empty text.
 */
package com.belretec.floor.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.branding.ViewBranding
import app.databinding.DelegationItemBinding
import com.belretec.floor.models.Branding
import com.belretec.floor.models.Delegation
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

class AdapterDelegations(private val branding: Branding) : ItemListAdapter<Delegation>() {

    /**
     * Both formatters live on the adapter and are reused on every bind, so parsing and display
     * both follow the default locale in force when the adapter is built.
     */
    private val sdfDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val sdfDisplayDates = SimpleDateFormat("dd MMM, EEE", Locale.getDefault())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DelegationViewHolder =
        DelegationViewHolder(
            DelegationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), branding
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val data = items[position]
        with((holder as DelegationViewHolder).binding) {
            setDelegation(data)
            noteText.setTextTranslationId(data.status.translationId)
            // The end date goes to the main date field and the start date to the subtitle.
            dateText.text = getFormattedDate(data.dateTo)
            subtitleText.text = getFormattedDate(data.dateFrom)
        }
    }

    /**
     * Returns an empty string when parsing yields null or throws ParseException, so one malformed
     * date blanks its field instead of failing the whole bind.
     */
    private fun getFormattedDate(dateToFormat: String): String {
        return try {
            val date = sdfDate.parse(dateToFormat)
            date?.let { sdfDisplayDates.format(it) }
                ?: ""
        } catch (e: ParseException) {
            Timber.e(e)
            ""
        }
    }

    class DelegationViewHolder(
        val binding: DelegationItemBinding,
        private val branding: Branding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Branding is set once per holder rather than in onBindViewHolder, because a rebind only
         * changes text and data.
         */
        init {
            applyBranding()
        }

        private fun applyBranding() {
            ViewBranding.brandImage(binding.iconStart, branding)
            ViewBranding.tintImageViewFilter(binding.iconEnd, branding.colorPrimaryBackground)
            ViewBranding.brandTextView(binding.titleText, branding)
            ViewBranding.brandTextView(binding.timeText, branding)
            ViewBranding.brandTextView(binding.subtitleText, branding)
            ViewBranding.brandTextView(binding.dateText, branding)
            ViewBranding.tintImage(binding.statusIcon, branding.colorPrimaryForeground)
            ViewBranding.tintText(binding.noteText, branding.colorPrimaryBackground)
        }
    }
}
