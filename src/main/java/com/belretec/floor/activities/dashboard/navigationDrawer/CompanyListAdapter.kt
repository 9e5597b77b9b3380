/*
 * Shows the user's companies as rows, each with its name, role and a colored status dot, and
 * passes a tapped company to the click listener. onCreateViewHolder inflates the rows,
 * onBindViewHolder fills them from the list given to setCompanies, and each new list redraws every
 * row.
 */
package com.belretec.floor.activities.dashboard.navigationDrawer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.branding.ViewBranding
import app.databinding.CompanyStatusBinding
import com.belretec.floor.models.Branding
import com.belretec.floor.models.CompanyProposition
import com.belretec.floor.models.UserCompany
import com.belretec.officeapp.belretec.R

class CompanyListAdapter(private val companyItemClickListener: CompanyItemClickListener, private var branding: Branding) : RecyclerView.Adapter<CompanyListAdapter.CompanyViewHolder>() {
    /**
     * Starts empty, so getItemCount is 0 and nothing is bound until setCompanies is called. The
     * list is only ever replaced as a whole.
     */
    private var companies: List<UserCompany> = emptyList()

    interface CompanyItemClickListener {
        fun onCompanySelected(userCompany: UserCompany)
    }

    inner class CompanyViewHolder(val binding: CompanyStatusBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: CompanyViewHolder, position: Int) {
        val userCompany = companies[position]
        ViewBranding.tintText(holder.binding.companyNameText, branding.colorPrimaryBackground)
        ViewBranding.tintText(holder.binding.userRoleText, branding.colorPrimaryBackground)
        val context: Context = holder.binding.companyItem.getContext()
        /**
         * Accepted companies get the free-availability color and an enabled row. Companies waiting
         * for approval get the disabled-circle color and a disabled row, which then does not
         * report clicks. Any other status sets neither the tint nor the enabled state.
         */
        when (userCompany.status) {
            CompanyProposition.CompanyStatus.ACCEPTED -> {
                val accepted: Int = ContextCompat.getColor(context, R.color.availability_free)
                ViewBranding.tintImage(holder.binding.statusIndicator, accepted)
                holder.binding.companyItem.setEnabled(true)
            }
            CompanyProposition.CompanyStatus.WAITING_FOR_APPROVAL -> {
                val waitingForApproval: Int = ContextCompat.getColor(context, R.color.side_menu_disabled_company_circle)
                ViewBranding.tintImage(holder.binding.statusIndicator, waitingForApproval)
                holder.binding.companyItem.setEnabled(false)
            }
            else -> {}
        }
        holder.binding.companyNameText.text = userCompany.companyName
        holder.binding.userRoleText.text = userCompany.userRole
        /**
         * The lambda captures this row's company object, so a click reports the company that was
         * bound here rather than looking it up by position later.
         */
        holder.binding.companyItem.setOnClickListener(View.OnClickListener { v -> companyItemClickListener.onCompanySelected(userCompany) })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.getContext())
        val binding: CompanyStatusBinding = CompanyStatusBinding.inflate(layoutInflater, parent, false)
        return CompanyViewHolder(binding)
    }

    fun setCompanies(userCompanyList: List<UserCompany>) {
        companies = userCompanyList
        // Rebinds every visible row, with no per-item change detection.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return companies.size
    }
}
