/*
 * RecyclerView adapter that lists company offices by name, styles each row with the given
 * branding, and passes a tapped office to the listener. setOffices replaces the whole list and
 * redraws every row.
 */
package com.belretec.floor.activities.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.branding.ViewBranding
import app.databinding.OfficeItemBinding
import com.belretec.floor.models.Branding
import com.belretec.floor.models.room.CompanyOffice

class OfficeListAdapter(
    private val officeItemClickListener: OnOfficeItemClickListener,
    private var branding: Branding
) : RecyclerView.Adapter<OfficeListAdapter.OfficeViewHolder>() {

    interface OnOfficeItemClickListener {
        fun onOfficeSelected(companyOffice: CompanyOffice)
    }

    /**
     * Empty until setOffices is called, so no rows show before then.
     */
    private var offices: List<CompanyOffice> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfficeViewHolder {
        val binding = OfficeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OfficeViewHolder(binding)
    }

    override fun getItemCount(): Int = offices.size

    /**
     * The click listener is set again on each bind and captures the office at this position, so a
     * recycled row reports its current office.
     */
    override fun onBindViewHolder(holder: OfficeViewHolder, position: Int) {
        val office = offices[position]

        ViewBranding.brandTextView(holder.binding.officeName, branding)
        holder.binding.officeName.text = office.name
        holder.binding.officeContainer.setOnClickListener { handleOfficeItemClick(office, it) }
        holder.binding.officeContainer.setBackgroundColor(branding.colorMain)
    }

    fun setOffices(companyOffices: List<CompanyOffice>) {
        offices = companyOffices
        // A full redraw, since no diff is computed; the passed list is stored by reference.
        notifyDataSetChanged()
    }

    private fun handleOfficeItemClick(companyOffice: CompanyOffice, view: View) {
        // The clicked view is unused; only the office reaches the listener.
        officeItemClickListener.onOfficeSelected(companyOffice)
    }

    inner class OfficeViewHolder(val binding: OfficeItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
    }
}
