/*
 * Hosts the vehicle sharing screen: it reads a company key and email from the launching intent,
 * draws the list, empty-state layout and progress bar through data binding, and applies optional
 * branding colours. All loading decisions live in the injected presenter. The activity only
 * forwards row clicks to it and renders the success, error, loading or coupon-copied state the
 * presenter pushes back through VehicleSharingView.
 */
package com.belretec.floor.activities.vehicleSharing

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.branding.ViewBranding
import app.databinding.VehicleSharingBinding
import com.google.android.material.snackbar.Snackbar
import com.belretec.floor.activities.base.ActivitySubcomponent
import com.belretec.floor.activities.base.BaseActivity
import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.adapters.VehicleSharingListAdapter
import com.belretec.floor.dialogs.StatementDialog
import com.belretec.floor.models.Branding
import com.belretec.floor.models.VehicleSharingListItem
import com.belretec.floor.services.ActivityNavigator
import com.belretec.floor.services.TranslationService
import com.belretec.officeapp.belretec.R
import javax.inject.Inject

class VehicleSharingActivity : BaseActivity(), VehicleSharingView {

    companion object {

        /**
         * Extra keys shared by getInstanceBundle and readArgumentsData; changing either value
         * breaks the hand-off between the two.
         */
        private const val COMPANY_KEY_KEY = "COMPANY_KEY_KEY"
        private const val EMAIL_KEY = "EMAIL_KEY"

        @JvmStatic
        fun getInstanceBundle(companyKey: String, email: String): Bundle = Bundle().apply {
            putString(COMPANY_KEY_KEY, companyKey)
            putString(EMAIL_KEY, email)
        }
    }

    @Inject
    lateinit var navigationService: ActivityNavigator

    @Inject
    lateinit var presenter: VehicleSharingPresenterContract

    @Inject
    lateinit var webLocalizationService: TranslationService

    private lateinit var binding: VehicleSharingBinding
    private lateinit var vehicleListAdapter: VehicleSharingListAdapter

    /**
     * Readable by the presenter through VehicleSharingView, but only readArgumentsData assigns it.
     */
    override lateinit var companyKey: String
        private set
    override lateinit var email: String
        private set
    /**
     * Set by setupBranding, including to null, and read once by initVehicleSharingList when it
     * builds the adapter.
     */
    private var branding: Branding? = null

    private fun setNoItemsLayoutVisibility(visible: Boolean) {
        binding.noVehiclesReceivedLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun initBindings() {
        // Inflates the layout from getLayoutId and binds this activity as the layout's view
        // variable; every other method here that touches binding needs this to have run first.
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.setView(this)
    }

    override fun initVehicleSharingList() {
        // The adapter gets the branding reference held at this moment, and a later setupBranding
        // call reassigns only the field, so branding must be set before this for rows to be
        // styled.
        vehicleListAdapter = VehicleSharingListAdapter(this, branding, webLocalizationService)

        binding.list.run {
            adapter = vehicleListAdapter
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        }
    }

    override fun onCouponClicked(modelSharingList: VehicleSharingListItem) {
        presenter.onCouponClicked(modelSharingList)
    }

    override fun onVehicleClicked(modelSharingList: VehicleSharingListItem) {
        presenter.onVehicleClicked(modelSharingList)
    }

    override fun readArgumentsData() {
        // Each missing extra finishes the activity; both extras are still read
        intent.getStringExtra(COMPANY_KEY_KEY)?.let { companyKey = it } ?: finish()
        intent.getStringExtra(EMAIL_KEY)?.let { email = it } ?: finish()
    }

    override fun setLoadingVisibility(visible: Boolean) {
        binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * With null branding nothing is restyled, and the views keep the styling they already have.
     */
    override fun setupBranding(branding: Branding?) {
        this.branding = branding
        branding?.let {
            binding.rootLayout.setBackgroundColor(it.colorMain)
            ViewBranding.brandTextView(binding.emptyText, it)
            ViewBranding.brandStatusBar(this, it)
            ViewBranding.brandActionBar(supportActionBar, it)
            ViewBranding.brandProgressBar(binding.progressBar, it)
            ViewBranding.setViewBackgroundColor(binding.noVehiclesReceivedLayout, it.colorMain)
        }
    }

    override fun setupDependencies(activityComponent: ActivitySubcomponent) {
        // Builds the screen's subcomponent with a module wrapping this activity as the view, then
        // fills the @Inject fields above.
        activityComponent.injectVehicleSharing(VehicleSharingModule(this)).inject(this)
    }

    override fun showCouponCopied() {
        Snackbar.make(binding.rootLayout, webLocalizationService.getText(R.string.view_81_text_9), Snackbar.LENGTH_SHORT)
                .show()
    }

    /**
     * The empty-state layout is shown before the failure dialog. Dismissing the dialog leaves the
     * screen only when shouldNavigateBack is true, which the presenter sets for HTTP errors.
     */
    override fun showOnVehicleListError(message: String?, shouldNavigateBack: Boolean) {
        setNoItemsLayoutVisibility(true)

        showStatementDialog(StatementDialog.KindOfStatement.FAILURE, message).setDismissListener {
            if (shouldNavigateBack) {
                onBackPressed()
            }
        }
    }

    override fun showOnVehicleListSuccess(list: List<VehicleSharingListItem>) {
        vehicleListAdapter.setItems(list)
        // An empty list shows the no-items layout and a non-empty one hides it, which clears any
        // empty state left by an earlier error.
        setNoItemsLayoutVisibility(list.isEmpty())
    }

    /**
     * The presenter is returned typed as BaseView, which VehicleSharingPresenterContract extends.
     */
    override fun getPresenter(): BaseView = presenter

    override fun getLayoutId(): Int = R.layout.activity_vehicle_sharing
}
