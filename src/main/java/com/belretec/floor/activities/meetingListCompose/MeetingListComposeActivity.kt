/*
 * Hosts the meeting list screen in Compose: a caller builds the launch extras with newBundle, and
 * onCreate reads them back under the same keys. Dependencies are injected first, then the extras
 * are copied into fields. Both view models are created lazily from the injected factory when the
 * composition first uses them. The screen gets those values, a navigator, a close callback and a
 * result launcher. When a launched details screen returns, the launcher tells the view model to
 * clear its cache and refresh.
 */
package com.belretec.floor.activities.meetingListCompose

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.belretec.floor.App
import com.belretec.floor.models.ReservationType
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.Offices
import com.belretec.floor.models.room.UserCredentials
import com.belretec.floor.services.ActivityNavigatorImpl
import com.belretec.floor.services.TranslationService
import com.belretec.floor.ui.components.branding.BrandingViewModel
import com.belretec.floor.ui.screens.meetingList.MeetingListComposeViewModel
import com.belretec.floor.ui.screens.meetingList.MeetingListScreen
import com.belretec.floor.ui.themes.ZoniferoTheme
import com.belretec.floor.utils.ViewModelFactory
import javax.inject.Inject

class MeetingListComposeActivity : AppCompatActivity() {
    companion object {
        const val OFFICE_ID = "office_id_arg"
        const val OFFICES_KEY = "OFFICES_KEY"
        const val USER_CREDENTIALS = "USER_CREDENTIALS"
        const val COMPANY_SETTINGS_KEY = "COMPANY_SETTINGS_KEY"
        const val ONLY_ONE_TAB = "ONLY_ONE_TAB_KEY"
        const val RESERVATION_TYPE = "RESERVATION_TYPE_KEY"

        /**
         * Each value is stored under the key that readArgumentsData reads it back with. The
         * nullable values may be null, and readArgumentsData then gets null back. With the
         * defaults, only one tab is off and the reservation type is null.
         */
        fun newBundle(
            officeId: Int,
            offices: Offices?,
            userCredentials: UserCredentials?,
            companySettings: CompanySettings?,
            onlyOneTab: Boolean = false,
            reservationType: ReservationType? = null
        ): Bundle {
            return Bundle().apply {
                putInt(OFFICE_ID, officeId)
                putSerializable(OFFICES_KEY, offices)
                putSerializable(USER_CREDENTIALS, userCredentials)
                putSerializable(COMPANY_SETTINGS_KEY, companySettings)
                putBoolean(ONLY_ONE_TAB, onlyOneTab)
                putSerializable(RESERVATION_TYPE, reservationType)
            }
        }
    }

    /**
     * Stays unset until setupDependencies runs. Reading either view model before then would fail
     * on this uninitialized lateinit.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var webLocalizationService: TranslationService

    private var officeId: Int = 0
    private var offices: Offices? = null
    private var userCredentials: UserCredentials? = null
    private var companySettings: CompanySettings? = null
    private var onlyOneTab: Boolean = false
    private var reservationType: ReservationType? = null
    /**
     * The factory is only asked when the view model is first read, which happens inside setContent
     * after injection.
     */
    private val brandingViewModel: BrandingViewModel by viewModels { viewModelFactory }
    private val viewModel: MeetingListComposeViewModel by viewModels { viewModelFactory }

    // Refreshes the list after returning from a details screen
    private val detailsActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Runs for any result code, including a cancelled one, so the list always refreshes on
        // return.
        viewModel.clearCacheAndRefresh()
    }

    private fun readArgumentsData() {
        val arguments = intent.extras

        // With no extras, every field keeps its default: office 0, null objects and a single-tab
        // flag of false.
        arguments?.let {
            officeId = it.getInt(OFFICE_ID)
            offices = it.getSerializable(OFFICES_KEY) as Offices?
            userCredentials = it.getSerializable(USER_CREDENTIALS) as UserCredentials?
            companySettings = it.getSerializable(COMPANY_SETTINGS_KEY) as CompanySettings?
            onlyOneTab = it.getBoolean(ONLY_ONE_TAB, false)
            reservationType = it.getSerializable(RESERVATION_TYPE) as ReservationType?
        }
    }

    private fun setupDependencies() {
        App.getInstance().getAppComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before setContent, because the lazy view models need
        // viewModelFactory.
        setupDependencies()
        readArgumentsData()

        setContent {
            ZoniferoTheme(brandingViewModel, intent) {
                // The values are read once in onCreate, and the screen is handed those field
                // values.
                MeetingListScreen(
                    viewModel,
                    officeId,
                    offices,
                    userCredentials,
                    companySettings,
                    reservationType,
                    onlyOneTab,
                    webLocalizationService,
                    ActivityNavigatorImpl(this),
                    { finish() },
                    detailsActivityLauncher
                )
            }
        }
    }
}
