/*
 * Wires up the navigation drawer's views. It brands them with the given colors, routes taps on the
 * device, logout, avatar and company rows to a NavDrawerListener, and shows the avatar, profile
 * and company list that its owner pushes in. All setup runs in the init block, so the binding must
 * already be inflated. In the impact flavor the company section is hidden and no company adapter
 * is created, so setUserCompanyList does nothing.
 */
package com.belretec.floor.activities.dashboard.navigationDrawer

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.branding.ViewBranding
import app.company.sort.CompanyComparator
import app.databinding.NavDrawerLayoutBinding
import app.images.AvatarLoader
import com.bumptech.glide.BitmapRequestBuilder
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.belretec.floor.App
import com.belretec.floor.models.Branding
import com.belretec.floor.models.UserCompany
import com.belretec.floor.models.room.UserCompanyProfile
import com.belretec.floor.utils.VersionUtils
import java.util.Collections
import javax.inject.Inject

class NavigationDrawer(val branding: Branding, private val binding: NavDrawerLayoutBinding, private val navDrawerListener: NavDrawerListener) : CompanyListAdapter.CompanyItemClickListener {

    interface NavDrawerListener {
        fun onLogoutClicked()
        fun onDeviceSettingsClicked()
        fun onCompanySelected(userCompany: UserCompany)
        fun onEditProfileClicked(sharedView: View)
    }

    /**
     * Filled by the injection call at the start of init. setAvatarImage reads it.
     */
    @Inject
    lateinit var avatarService: AvatarLoader

    /**
     * Created only outside the impact flavor, so users check isInitialized first.
     */
    private lateinit var companyListAdapter: CompanyListAdapter

    init {
        App.instance.appComponent.inject(this)
        setupCompaniesSectionVisibility()
        initCompanyList()
        setupBranding()
        setUpClickListeners()
        // Writes the version name into emptyText, so that view shows the app version.
        binding.emptyText.text = VersionUtils.getVersionName(binding.root.context)
    }

    private fun initCompanyList() {
        // This is called only from init, so the isInitialized check is always false here. The
        // flavor check alone decides whether the list gets a LinearLayoutManager and the adapter.
        if (!::companyListAdapter.isInitialized && !VersionUtils.isImpactFlavor()) {
            companyListAdapter = CompanyListAdapter(this, branding)
            val layoutManager = LinearLayoutManager(binding.rvCompanies.context)
            binding.rvCompanies.layoutManager = layoutManager
            binding.rvCompanies.adapter = companyListAdapter
        }
    }

    private fun setUpClickListeners() {
        binding.tvYourCompanies.setOnClickListener { toggleYourCompaniesListVisibility() }
        binding.tvDevice.setOnClickListener { navDrawerListener.onDeviceSettingsClicked() }
        binding.titleText.setOnClickListener { navDrawerListener.onLogoutClicked() }
        // Passes the tapped avatar view on as sharedView.
        binding.avatar.setOnClickListener { view -> navDrawerListener.onEditProfileClicked(view!!) }
    }

    private fun setupBranding() {
        ViewBranding.brandViewBackgroundFilter(binding.contentLayout, branding)
        ViewBranding.setViewBackgroundColor(binding.separatorThree, branding.colorPrimaryForeground)
        ViewBranding.tintImage(binding.logo, branding.colorPrimaryBackground)
        ViewBranding.tintText(binding.tvYourCompanies, branding.colorPrimaryBackground)
        ViewBranding.tintText(binding.tvDevice, branding.colorPrimaryBackground)
        ViewBranding.tintText(binding.titleText, branding.colorPrimaryBackground)
        ViewBranding.tintText(binding.summaryText, branding.colorPrimaryBackground)
        ViewBranding.tintText(binding.statusText, branding.colorPrimaryBackground)
        ViewBranding.tintText(binding.nameText, branding.colorPrimaryBackground)
        ViewBranding.tintText(binding.detailText, branding.colorPrimaryBackground)
        ViewBranding.setViewBackgroundColor(binding.separatorOne, branding.colorPrimaryBackground)
        ViewBranding.setViewBackgroundColor(binding.separatorTwo, branding.colorPrimaryBackground)
        ViewBranding.tintText(binding.emptyText, branding.colorPrimaryBackground)
    }

    private fun setupCompaniesSectionVisibility() {
        // Outside the impact flavor this returns at once and leaves the company section as laid
        // out.
        if (!VersionUtils.isImpactFlavor()) {
            return
        }
        binding.rvCompanies.visibility = View.GONE
        binding.tvYourCompanies.visibility = View.GONE
    }

    private fun toggleYourCompaniesListVisibility() {
        // Anything not VISIBLE counts as hidden. GONE or INVISIBLE becomes VISIBLE, and VISIBLE
        // becomes GONE.
        binding.rvCompanies.setVisibility(if (binding.rvCompanies.getVisibility() == View.VISIBLE) View.GONE else View.VISIBLE)
    }

    override fun onCompanySelected(userCompany: UserCompany) {
        navDrawerListener.onCompanySelected(userCompany)
    }

    fun setAvatarImage(userCompanyProfile: UserCompanyProfile) {
        // Casts the loader's result to a Glide bitmap request so it can go into a SimpleTarget
        // that sets the avatar bitmap itself.
        val requestBuilder = avatarService.loadProfile(userCompanyProfile) as BitmapRequestBuilder<Any, Bitmap>
        requestBuilder.into(object : SimpleTarget<Bitmap>() {
            override fun onLoadFailed(e: Exception, errorDrawable: Drawable) {
                // On failure, shows the error drawable's bitmap as the avatar.
                val defaultBitmap: Bitmap = (errorDrawable as BitmapDrawable).bitmap
                binding.avatar.setImageBitmap(defaultBitmap)
            }

            override fun onResourceReady(resource: Bitmap?, glideAnimation: GlideAnimation<in Bitmap>?) {
                // A null resource leaves the current avatar image unchanged.
                if (resource != null) {
                    binding.avatar.setImageBitmap(resource)
                }
            }
        })
    }

    fun setDeviceSettingAvailable(isDeviceSettingsAvailable: Boolean) {
        binding.tvDevice.visibility = if (isDeviceSettingsAvailable) View.VISIBLE else View.GONE
    }

    fun setUserCompanyList(userCompanyList: List<UserCompany>) {
        if (::companyListAdapter.isInitialized && !VersionUtils.isImpactFlavor()) {
            // Sorts the passed list in place with CompanyComparator and hands it to the adapter as
            // is. The caller and the adapter then hold the same list object.
            Collections.sort(userCompanyList, CompanyComparator())
            companyListAdapter.setCompanies(userCompanyList)
        }
    }

    fun setUserCompanyProfile(userCompanyProfile: UserCompanyProfile) {
        // Hands the profile to the layout binding's variable. The avatar image is loaded
        // separately through setAvatarImage.
        binding.setUserCompanyProfile(userCompanyProfile)
    }
}
