/*
 * Builds the row views for a list of strings. Each row reuses the recycled view when one is
 * offered, or else inflates the dropdown item layout. It then writes the string at that position
 * into the row's text view and applies the branding text style and main background colour.
 */
package com.belretec.floor.activities.remoteWork.teamRemoteWork.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.branding.ViewBranding
import com.belretec.floor.models.Branding
import com.belretec.officeapp.belretec.R

class BrandedDropdownAdapter(context: Context, resource: Int, private var items: List<String>, private val branding: Branding) : ArrayAdapter<String>(context, resource, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Check if the convertView is reusable
        val recycledView = convertView ?: (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.dropdown_item, null)

        // Customize the view to include the items on the dropdown list
        recycledView?.findViewById<TextView>(R.id.textView)?.apply {
            text = items[position]

            // Branding is reapplied on every call, because a recycled row may have been styled for
            // any earlier position.
            ViewBranding.brandTextView(this, branding)
            ViewBranding.setViewBackgroundColor(this, branding.colorMain)
        }

        return recycledView!!
    }
}
