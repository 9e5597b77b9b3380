/*
 * Feeds a dropdown of desk slots: getView builds the collapsed header row with a prefix text and a
 * triangle icon, while getDropDownView builds each open-list row, and both take their text from
 * formatSlotLabel. A slot with both times set shows a shifted time range before its name; any
 * other slot shows only its name. The shift uses the calendar passed to setCalendar, so that call
 * has to come before rows are drawn for the chosen date to apply. updateItems refills the same
 * list the superclass was given, so ArrayAdapter sees the new rows once notified.
 */
package com.belretec.floor.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import app.branding.ViewBranding
import com.belretec.floor.models.Branding
import com.belretec.floor.models.DeskSlotsData
import com.belretec.floor.utils.AppUtils
import com.belretec.floor.utils.DateTimeUtils
import com.belretec.officeapp.belretec.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class DeskSlotArrayAdapter(
    context: Context,
    private val items: ArrayList<DeskSlotsData>,
    private val branding: Branding
) : ArrayAdapter<DeskSlotsData>(context, R.layout.item_dropdown_slot, items) {
    /**
     * Parses and prints hours and minutes in the device zone. A parsed "09:30" becomes an instant
     * on the epoch date, which the offset then moves.
     */
    private val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault()).apply {
        timeZone = TimeZone.getDefault()
    }

    /**
     * Defaults to the current moment until setCalendar replaces it.
     */
    private var calendar: Calendar = Calendar.getInstance()

    fun setCalendar(calendar: Calendar) {
        this.calendar = calendar
    }

    /**
     * Mutates the list held by ArrayAdapter in place, so count and getItem follow without a new
     * adapter.
     */
    fun updateItems(data: List<DeskSlotsData>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    // dropdown view
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A fresh row is inflated on every call and convertView is not reused.
        val rowView = LayoutInflater.from(context).inflate(R.layout.item_dropdown_slot, parent, false)

        rowView.setBackgroundColor(branding.colorMain)
        val txtName = rowView.findViewById<TextView>(R.id.tv_label)

        ViewBranding.brandTextView(txtName, branding)

        val item = items[position]
        val label = formatSlotLabel(item)
        txtName.text = label

        return rowView
    }

    // header
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val rowView =
            LayoutInflater.from(context).inflate(R.layout.item_dropdown_desk_slot_header, parent, false)
        val tvPreffix = rowView.findViewById<TextView>(R.id.tvPreffix)
        val txtName = rowView.findViewById<TextView>(R.id.tv_label)
        val tvTriangleIcon = rowView.findViewById<ImageView>(R.id.tvTriangleIcon)

        ViewBranding.brandTextView(txtName, branding)
        ViewBranding.brandTextView(tvPreffix, branding)
        ViewBranding.tintImage(tvTriangleIcon, branding.colorPrimaryForeground)

        val item = items[position]
        val label = formatSlotLabel(item)
        txtName.text = label

        return rowView
    }

    /**
     * With timeFrom "08:00", timeTo "12:00", name "A1" and a zero offset, the label is "08:00 -
     * 12:00 A1"; if either time is blank it is just "A1".
     */
    private fun formatSlotLabel(item: DeskSlotsData) =
        if (!AppUtils.isBlank(item.timeFrom) && !AppUtils.isBlank(item.timeTo)) {
            "${formatTime(dateFormat, item.timeFrom)} - ${formatTime(dateFormat, item.timeTo)} ${item.name}"
        } else {
            item.name
        }

    // Shifts the parsed time by the offset derived from the selected calendar
    private fun formatTime(formatter: SimpleDateFormat, time: String):String {
        // The offset is added as milliseconds to the parsed instant before reformatting. A null
        // result gives an empty string, but an unparseable string makes SimpleDateFormat.parse
        // throw ParseException, which is not caught here.
        return formatter.parse(time)?.time?.run {
            formatter.format(this + DateTimeUtils.timeZoneOffset(calendar))
        } ?: ""
    }


}
