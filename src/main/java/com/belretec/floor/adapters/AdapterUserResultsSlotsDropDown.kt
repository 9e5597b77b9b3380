/*
 * Drives a spinner of user event slots, labelling each slot as a local-time "HH:mm - HH:mm" range
 * unless the slot carries a non-empty noSlotMessage. The closed spinner uses a header layout with
 * its prefix hidden and a tinted icon, and open rows use the plain slot layout. Both views are
 * inflated fresh on every call and branded only when branding is non-null. The backing ArrayList
 * is shared with ArrayAdapter, so setData edits it in place.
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
import com.belretec.floor.models.UserEventSlot
import com.belretec.officeapp.belretec.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class AdapterUserResultsSlotsDropDown(
    context: Context,
    private val data: ArrayList<UserEventSlot>,
    private val branding: Branding?
) : ArrayAdapter<UserEventSlot>(context, R.layout.item_dropdown_slot, data) {

    /**
     * Uses a 24-hour pattern in the device time zone, so a slot running from nine in the morning
     * to half past five reads "09:00 - 17:30".
     */
    private val simpleDateFormat =
        SimpleDateFormat("HH:mm", Locale.getDefault()).apply {
            timeZone = TimeZone.getDefault()
        }

    private fun formatDate(
        dateFormat: SimpleDateFormat,
        date: Date
    ): String {
        // Passes epoch milliseconds, which DateFormat.format accepts as a Number.
        return dateFormat.format(date.time)
    }

    private fun prepareLabel(deskSlotsData: UserEventSlot): String {
        val startSlot = formatDate(simpleDateFormat, deskSlotsData.startDate)
        val endSlot = formatDate(simpleDateFormat, deskSlotsData.endDate)
        return "$startSlot - $endSlot"
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // convertView is ignored, so no row view is recycled.
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_dropdown_slot, parent, false)
        val tvLabel = view.findViewById<TextView>(R.id.tv_label)

        val slotData = data[position]
        val errorMessage = slotData.noSlotMessage
        // A non-empty noSlotMessage replaces the time range, while a null or empty one falls
        // through to prepareLabel.
        tvLabel.text =
            if (!errorMessage.isNullOrEmpty()) slotData.noSlotMessage else prepareLabel(slotData)

        // With null branding the row keeps its layout defaults.
        branding?.let {
            view.setBackgroundColor(it.colorMain)
            ViewBranding.brandTextView(tvLabel, it)
        }

        return view
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_dropdown_desk_slot_header, parent, false)
        val tvPrefix = view.findViewById<TextView>(R.id.tvPreffix)
        val tvLabel = view.findViewById<TextView>(R.id.tv_label)
        val ivIcon = view.findViewById<ImageView>(R.id.tvTriangleIcon)

        // The prefix is always hidden, but it is still branded below.
        tvPrefix.visibility = View.GONE

        branding?.let {
            ViewBranding.brandTextView(tvLabel, it)
            ViewBranding.brandTextView(tvPrefix, it)
            ViewBranding.tintImage(ivIcon, it.colorPrimaryForeground)
        }

        val slotData = data[position]
        val errorMessage = slotData.noSlotMessage
        tvLabel.text =
            if (!errorMessage.isNullOrEmpty()) slotData.noSlotMessage else prepareLabel(slotData)
        return view
    }

    /**
     * Refills the very list ArrayAdapter was built with, so the adapter sees the new items and
     * notifyDataSetChanged redraws the spinner.
     */
    fun setData(data: List<UserEventSlot>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }
}
