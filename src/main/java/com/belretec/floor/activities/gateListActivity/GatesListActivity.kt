/*
 * Shows a screen with two lists of parking gates, entrance gates and exit gates, taken from the
 * bundle built by getInstanceBundle. Tapping a gate in either list comes back to onItemClicked,
 * which asks the presenter to open it with this screen's office id and company key. A successful
 * open is reported with a green snackbar. setupAdapters in onCreate reads binding, parkingGates
 * and presenter, so the base class's onCreate must already have run initBindings,
 * readArgumentsData and setupDependencies or the lateinit reads throw.
 */
package com.belretec.floor.activities.gateListActivity

import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.branding.ViewBranding
import app.databinding.GateListBinding
import com.google.android.material.snackbar.Snackbar
import com.belretec.floor.activities.base.ActivitySubcomponent
import com.belretec.floor.activities.base.BaseActivity
import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.activities.base.ItemClickListener
import com.belretec.floor.models.Branding
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.ParkingGate
import com.belretec.floor.models.room.ParkingGateTypeEnum
import com.belretec.floor.models.room.UserCompanyProfile
import com.belretec.officeapp.belretec.R
import javax.inject.Inject

class GatesListActivity : BaseActivity(), GatesListView, ItemClickListener<ParkingGate> {

    private lateinit var binding: GateListBinding

    /**
     * Zero unless the bundle supplies an office id; it is sent with every open-gate request.
     */
    override var officeId: Int = 0
    override lateinit var companySettings: CompanySettings
        private set
    private lateinit var userCompanyProfile: UserCompanyProfile

    /**
     * The JVM getter is renamed because a plain getPresenter() would clash with the override below
     * that returns BaseView.
     */
    @Inject
    @get:JvmName("getGatesListPresenter")
    lateinit var presenter: GatesListPresenter

    private lateinit var parkingGates: List<ParkingGate>

    private fun setupAdapters() {
        binding.gatesList.adapter = enterGatesAdapter
        binding.otherList.adapter = exitGatesAdapter

        // Gates are split by type code; a gate whose type is neither ENTER nor EXIT appears in
        // neither list.
        val enterGates = parkingGates.filter { it.gateType == ParkingGateTypeEnum.ENTER.type }
        enterGatesAdapter.setItems(enterGates)

        val exitGates = parkingGates.filter { it.gateType == ParkingGateTypeEnum.EXIT.type }
        exitGatesAdapter.setItems(exitGates)
    }

    /**
     * Lazy so the presenter is read only on first use, after injection; both adapters are separate
     * instances sharing this activity as click listener.
     */
    private val enterGatesAdapter: GatesAdapter by lazy {
        GatesAdapter(this, presenter.getBranding())
    }

    private val exitGatesAdapter: GatesAdapter by lazy {
        GatesAdapter(this, presenter.getBranding())
    }

    override val companyKey: String
        get() = companySettings.companyKey

    override fun initBindings() {
        // Setting the lifecycle owner lets LiveData in the layout update the views.
        binding = DataBindingUtil.setContentView<GateListBinding>(this, getLayoutId()).apply {
            lifecycleOwner = this@GatesListActivity
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupAdapters()
    }

    override fun readArgumentsData() {
        // Without extras the screen cannot work, so it closes; a missing office id falls back to
        // 0.
        intent?.extras?.apply {
            officeId = getInt(OFFICE_ID_KEY, 0)
            companySettings = getSerializable(COMPANY_SETTINGS_KEY) as CompanySettings
            userCompanyProfile = getSerializable(USER_COMPANY_PROFILE_KEY) as UserCompanyProfile
            parkingGates = getParcelableArrayList<ParkingGate>(PARKING_GATES_KEY) as List<ParkingGate>
        } ?: run {
            finish()
            return
        }
    }

    override fun setupBranding(branding: Branding?) {
        // Null branding leaves the default theme untouched.
        branding ?: return

        binding.root.setBackgroundColor(branding.colorMain)

        ViewBranding.brandStatusBar(this@GatesListActivity, branding)

        ViewBranding.brandActionBar(supportActionBar, branding)

        ViewBranding.brandTextView(binding.emptyText, branding)
        ViewBranding.brandTextView(binding.footerText, branding)

        ViewBranding.brandImage(binding.bottomLeftIcon, branding)
        // The top icons are tinted with the background colour, while the bottom icons get the full
        // image branding.
        ViewBranding.tintImageViewFilter(binding.topRightIcon, branding.colorPrimaryBackground)
        ViewBranding.brandImage(binding.bottomRightIcon, branding)
        ViewBranding.tintImageViewFilter(binding.topLeftIcon, branding.colorPrimaryBackground)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_gates_list
    }

    override fun setupDependencies(activitySubcomponent: ActivitySubcomponent?) {
        // If the subcomponent is missing, nothing is injected and the activity closes instead of
        // using an uninitialised presenter.
        activitySubcomponent
            ?.injectGateList(GateListModule(this))
            ?.inject(this) ?: run {
            finish()
            return
        }
    }

    override fun showSnackbar() {
        with(
            Snackbar.make(
                binding.root,
                presenter.getWebLocalizationService().getText(R.string.view_105_text_5),
                Snackbar.LENGTH_SHORT
            )
        ) {
            // The snackbar's own text view is looked up to add a check icon with padding before
            // the message.
            val tv1 = this.view.findViewById(R.id.snackbar_text) as TextView
            tv1.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_check, 0, 0, 0)
            tv1.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.margin_padding_20dp)
            setBackgroundTint(ContextCompat.getColor(this@GatesListActivity, R.color.green))
            show()
        }
    }

    override fun getPresenter(): BaseView {
        return presenter
    }

    /**
     * Called by both adapters' rows, so entrance and exit gates go through the same request.
     */
    override fun onItemClicked(item: ParkingGate) {
        presenter.requestOpenGate(item, officeId, companyKey)
    }

    companion object {
        const val OFFICE_ID_KEY = "OFFICE_ID_KEY"
        const val COMPANY_SETTINGS_KEY = "COMPANY_SETTINGS_KEY"
        const val USER_COMPANY_PROFILE_KEY = "USER_COMPANY_PROFILE_KEY"
        const val PARKING_GATES_KEY = "PARKING_GATES_KEY"

        /**
         * Builds the bundle that readArgumentsData reads back under the same keys; the list is
         * copied into an ArrayList because putParcelableArrayList takes only that type.
         */
        @JvmStatic
        fun getInstanceBundle(
            officeId: Int,
            companySettings: CompanySettings,
            userCompanyProfile: UserCompanyProfile,
            parkingGates: List<ParkingGate>
        ): Bundle =
            Bundle().apply {
                putInt(OFFICE_ID_KEY, officeId)
                putSerializable(COMPANY_SETTINGS_KEY, companySettings)
                putSerializable(USER_COMPANY_PROFILE_KEY, userCompanyProfile)
                putParcelableArrayList(PARKING_GATES_KEY, ArrayList(parkingGates))
            }
    }
}
