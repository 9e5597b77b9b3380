/*
 * Hosts the Compose dashboard screen and routes outside events into the shared DashboardViewModel:
 * app broadcasts, in-app notification broadcasts, launch and new intents, and sticky EventBus
 * events. Dependencies are injected at the start of onCreate, so the lazily built view models,
 * reservation actions and dialogs can only be touched after that point. Notification payloads go
 * through parseNotificationIntent, which dispatches on the "category" extra to either the view
 * model or RoomReservationActions. Both receivers are registered in onCreate and unregistered in
 * onDestroy, and the EventBus subscription lasts from onStart to onStop. Dialogs are shown only
 * while the fragment manager has not saved its state.
 */
package com.belretec.floor.activities.newDashboardActivity

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.door.BleScanningRequirementsService
import app.event.TestResultAcceptanceEvent
import app.event.UserConsentEvent
import app.holder.ActivityHolder
import host.DialogHost
import host.LoginObserver
import com.belretec.floor.App
import com.belretec.floor.activities.update.UpdateActivity
import com.belretec.floor.api.ApiRepository
import com.belretec.floor.dao.FloorRepository
import com.belretec.floor.dialogs.ConfirmRoomReservationDialog
import com.belretec.floor.dialogs.ThreeButtonDialog
import com.belretec.floor.dialogs.consentDialogFragment.UserConsentDialogFragment
import com.belretec.floor.models.Branding
import com.belretec.floor.models.UserConsentResponseBody
import com.belretec.floor.services.ActivityNavigatorImpl
import com.belretec.floor.services.TranslationService
import com.belretec.floor.ui.components.branding.BrandingViewModel
import com.belretec.floor.ui.screens.dashboard.DashboardScreen
import com.belretec.floor.ui.screens.dashboard.DashboardViewModel
import com.belretec.floor.ui.themes.ZoniferoTheme
import com.belretec.floor.utils.ViewModelFactory
import com.belretec.officeapp.belretec.R
import io.reactivex.disposables.CompositeDisposable
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewDashboardActivity : AppCompatActivity(), LoginObserver, DialogHost {

    @Inject
    lateinit var apiRepository: ApiRepository

    @Inject
    lateinit var daoRepository: FloorRepository

    @Inject
    lateinit var webLocalizationService: TranslationService

    @Inject
    lateinit var activityHolder: ActivityHolder

    @Inject
    lateinit var bleScanningRequirementsService: BleScanningRequirementsService

    @Inject
    lateinit var viewModelFactory: ViewModelFactory


    /**
     * Public so the composed screen and other callers share one instance; it is created through
     * viewModelFactory on first access, which fails if injection has not yet run.
     */
    val viewModel: DashboardViewModel by viewModels { viewModelFactory }

    private val brandingViewModel: BrandingViewModel by viewModels { viewModelFactory }

    /**
     * Both flags are set only by readArgumentsData from the launch intent's "category" extra, and
     * at most one of them can be true.
     */
    private var confirmReservation = false
    private var confirmBreak = false

    /**
     * Lazy so a CompositeDisposable exists only when first needed. The same instance is handed to
     * RoomReservationActions and is cleared in onDestroy.
     */
    private val backgroundDisposables = lazy {
        CompositeDisposable()
    }

    /**
     * Reads the injected repositories and the branding view model when first built, so its value
     * must not be read before setupDependencies has run.
     */
    private val reservationDialogManager = lazy {
        RoomReservationActions(
            activity = this,
            apiRepository = apiRepository,
            daoRepository = daoRepository,
            webLocalizationService = webLocalizationService,
            backgroundDisposables = backgroundDisposables.value,
            brandingViewModel = brandingViewModel
        )
    }

    /**
     * The string resolver is attached once, when the dialog is first created, and that instance is
     * reused.
     */
    private val confirmRoomReservationDialog = lazy {
        ConfirmRoomReservationDialog().apply {
            setStringResolver(webLocalizationService)
        }
    }

    /**
     * A concurrent queue lets listeners be added or removed while onActivityResult is iterating.
     * Null listeners are accepted and skipped when results are delivered.
     */
    private val onActivityResultListenerList: Queue<PreferenceManager.OnActivityResultListener?> =
        ConcurrentLinkedQueue()

    private var activityNotificationReceiver: BroadcastReceiver? = null

    private var appEventsReceiver: BroadcastReceiver? = null
    /**
     * Filled from the launch intent. parseNotificationIntent uses its own local variable of the
     * same name, so it never changes this field.
     */
    private var reservationId: String = ""

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun hasNotificationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Sets the user-disabled flag on the App singleton and clears the view model's stored
     * last-update dates.
     */
    private fun onLocaleChanged() {
        App.getInstance().setUserDisabled(true)

        viewModel.clearLastUpdateDates()
    }

    /**
     * Returns true when the "category" extra names a known category, even when the reservation id
     * or company key is missing. A null intent, missing extras or an unknown category all return
     * false. Example: category "ReservationBreak" with no "reservation_id" returns true and makes
     * no call.
     */
    private fun parseNotificationIntent(intent: Intent?): Boolean {
        var result = false

        intent?.apply {
            extras?.apply {

                printBundle(this)


                val reservationId = getString("reservation_id")
                val category = getString("category", "")
                val authorTag = getString("author_tag", "")

                // Read from the intent rather than the bundle, and it may be null. For
                // "PresenceList" the value is passed on as it is, null included.
                val companyKey = getStringExtra("company_key");

                when (category) {

                    "PresenceList" -> {
                        viewModel.onPresenceListNotification(companyKey)
                        result = true
                    }

                    "ReservationConfirmation" -> {
                        // Reading value builds RoomReservationActions on first use, even if the
                        // payload check below then stops early.
                        val dialogManager = reservationDialogManager.value
                        // the category is handled even when the payload is incomplete
                        result = true

                        // return@apply leaves only the extras block, so result stays true and the
                        // method still returns it.
                        if (reservationId == null) {
                            return@apply
                        }

                        if (companyKey == null) {
                            return@apply
                        }

                        dialogManager.checkReservationUnconfirmed(reservationId, companyKey)
                    }

                    "ReservationBreak" -> {
                        val dialogManager = reservationDialogManager.value
                        // the category is handled even when the payload is incomplete
                        result = true

                        if (reservationId == null) {
                            return@apply
                        }

                        if (companyKey == null) {
                            return@apply
                        }

                        dialogManager.checkReservationConfirmed(reservationId, companyKey)
                    }
                }

            }
        }

        return result
    }

    private fun printBundle(bundle: Bundle) {
        for (key in bundle.keySet()) {
            bundle[key]
        }
    }

    /**
     * Runs once in onCreate against the launch intent. It is not repeated in onNewIntent, so the
     * flags and reservationId keep the launch values.
     */
    private fun readArgumentsData() {
        intent?.apply {
            this.extras?.apply {
                // A missing category yields "", which leaves both flags false.
                this.getString("category", "").apply {
                    confirmReservation = equals("ReservationConfirmation")
                    confirmBreak = equals("ReservationBreak")
                }
                this.getString("reservation_id", "").apply {
                    reservationId = this
                }
            }
        }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun registerEventsReceiver() {
        // CONNECTIVITY_ACTION is in the filter but has no branch in the receiver below, so those
        // broadcasts arrive and are ignored.
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_LOCALE_CHANGED)

            addAction("com.belretec.floor.APP_SHOULD_UPDATE")
            addAction("com.belretec.floor.APP_UNAUTHORIZED")
            addAction("com.belretec.floor.ACTION_USER_DISABLED")
            addAction("com.belretec.floor.APP_EXTERNAL_PROVIDER_UNAUTHORIZED")
            addAction("com.belretec.floor.ACTION_APP_REFRESH_EXTERNAL_PROVIDER_TOKEN")
            addAction("com.belretec.floor.BEACON_UPDATED")
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            addAction("com.belretec.floor.ACTION_APP_LOGOUT_NO_USER_CONSENT")
            addAction("com.belretec.floor.UNAUTHORIZED")
        }

        // Each action leads to at most one view model call or activity start. Any action without a
        // branch falls through the when and does nothing.
        appEventsReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action

                // Both ACTION_USER_DISABLED and APP_UNAUTHORIZED log out with the same message.
                // APP_SHOULD_UPDATE opens the update prompt.
                when (intent.action) {
                    Intent.ACTION_LOCALE_CHANGED -> onLocaleChanged()
                    "com.belretec.floor.APP_SHOULD_UPDATE" -> {
                        startActivity(Intent(context, UpdateActivity::class.java))
                    }
                    "com.belretec.floor.APP_UNAUTHORIZED" -> {
                        viewModel.logoutWithMessage(webLocalizationService.provide(R.string.view_17_text_9))
                    }
                    "com.belretec.floor.APP_EXTERNAL_PROVIDER_UNAUTHORIZED" -> {
                        viewModel.authorizeExternalProvider()
                    }
                    "com.belretec.floor.ACTION_USER_DISABLED" -> {
                        viewModel.logoutWithMessage(webLocalizationService.provide(R.string.view_17_text_9))
                    }
                    "com.belretec.floor.ACTION_APP_REFRESH_EXTERNAL_PROVIDER_TOKEN" -> {
                        viewModel.refreshExternalProviderToken()
                    }
                    "com.belretec.floor.BEACON_UPDATED" -> {
                        viewModel.onBeaconListUpdated()
                    }
                    "com.belretec.floor.UNAUTHORIZED" -> {
                        viewModel.logoutWithMessage(webLocalizationService.provide(R.string.view_57_text_4))
                    }
                    "com.belretec.floor.ACTION_APP_LOGOUT_NO_USER_CONSENT" -> {
                        viewModel.logout()
                    }
                }
            }
        }

        // Registered as not exported, so other apps cannot deliver these custom actions to the
        // receiver.
        ContextCompat.registerReceiver(
            this,
            appEventsReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun registerForegroundNotificationsReceiver() {
        // The priority sets this receiver's place among receivers of an ordered broadcast for the
        // same action.
        val filter = IntentFilter().apply {
            addAction("com.belretec.floor.notification_action")
            priority = 2
        }

        activityNotificationReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Notifications are handled only while the activity is resumed. In any other state
                // the broadcast is dropped here.
                if(lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    onNotificationIntercepted(intent)
                }

            }
        }

        ContextCompat.registerReceiver(
            this,
            activityNotificationReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Runtime notification permission exists only on API 33 and later, which is also what
     * hasNotificationPermission requires.
     */
    private fun requestNotificationPermissionIfNeeds() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!hasNotificationPermission()) {
                requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), PERMISSION_REQUEST_CODE)
            }
        }
    }

    private fun setupDependencies() {
        // Must run before anything reads an injected field or the view models, because both depend
        // on it.
        App.getInstance().appComponent.inject(this)
    }

    /**
     * Each receiver is unregistered only if it was created, so a failure before registration does
     * not lead to a second error here.
     */
    private fun unregisterReceivers() {
        activityNotificationReceiver?.apply {
            unregisterReceiver(this)
        }

        appEventsReceiver?.apply {
            unregisterReceiver(this)
        }
    }

    override fun addOnActivityResultListener(listener: PreferenceManager.OnActivityResultListener?) {
        onActivityResultListenerList.add(listener)
    }

    override fun removeOnActivityResultListener(listener: PreferenceManager.OnActivityResultListener?) {
        onActivityResultListenerList.remove(listener)
    }

    /**
     * Every registered listener receives every result, including those with request codes it did
     * not start, so each listener must filter by requestCode itself.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        onActivityResultListenerList.forEach { listener ->
            listener?.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        /**
         * Used only for the POST_NOTIFICATIONS request. No onRequestPermissionsResult override
         * appears in this class.
         */
        private const val PERMISSION_REQUEST_CODE = 1
    }

    /**
     * Order matters: injection comes first because setContent, the receivers and activityHolder
     * all use injected objects. The receivers are registered after the content is set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupDependencies()

        setContent {
            ZoniferoTheme(brandingViewModel, intent = intent) {
                DashboardScreen(
                    viewModel = viewModel,
                    webLocalizationService = webLocalizationService,
                    navigationService = ActivityNavigatorImpl(this),
                    activityHolder = activityHolder,
                    bleScanningRequirementsService = bleScanningRequirementsService,
                )
            }
        }

        readArgumentsData()
        registerForegroundNotificationsReceiver()
        registerEventsReceiver()

        activityHolder.setActivity(this)

        requestNotificationPermissionIfNeeds()
    }

    /**
     * Reading backgroundDisposables.value creates the CompositeDisposable if it was never used,
     * then clears it. clear disposes of the current subscriptions but leaves the container usable.
     */
    override fun onDestroy() {
        activityHolder.clear()
        unregisterReceivers()
        backgroundDisposables.value.clear()
        super.onDestroy()
    }

    /**
     * Handles the new intent directly and does not call setIntent, so the intent property still
     * returns the launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        parseNotificationIntent(intent)
    }

    /**
     * Called by the foreground receiver while the activity is resumed. It returns true only when
     * the payload was handled, and only then is the shown notification cancelled.
     */
    fun onNotificationIntercepted(intent: Intent): Boolean {
        var handledIntent = false

        val companyKeyNotification: String? = intent.getStringExtra("company_key")
        // Defaults to 0 when the extra is missing, and that id is what gets cancelled.
        val notificationId: Int = intent.getIntExtra("NOTIFICATION_ID", 0)

        val userCompanyProfile = viewModel.userCompanyProfile

        // Guards run in order: no loaded company profile rejects the notification, as does a
        // non-empty company key that differs from the profile's key. Example: key "" or null
        // passes, while key "B" with profile key "A" returns false.
        when(true) {

            (userCompanyProfile == null) -> return false
            (!(companyKeyNotification.isNullOrEmpty()) && companyKeyNotification != userCompanyProfile.companyKey)  -> return false
            else -> Unit

        }

        handledIntent = parseNotificationIntent(intent)

        "On notification intercepted $handledIntent $notificationId"

        "Should consume $handledIntent $notificationId"

        // Casts with as?, so a missing NotificationManager skips the cancel.
        if (handledIntent) {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?)?.cancel(notificationId)
        }

        return handledIntent
    }

    override fun onStart() {
        super.onStart()
        // Registering on every onStart delivers any sticky events posted while the activity was
        // stopped.
        EventBus.getDefault().register(this);
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop()
    }


    /**
     * Shows a two-button dialog. The positive button grants group access and the negative button
     * denies it, each passing the event's company key and action to the view model.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onTestResultAcceptanceEvent(event: TestResultAcceptanceEvent) {
        event.apply {
            // Removing the sticky event first keeps it from being delivered again on the next
            // onStart.
            EventBus.getDefault().removeStickyEvent(event)

            ThreeButtonDialog.createTwoButton(
                event.message,
                webLocalizationService.provide(R.string.view_84_text_13),
                webLocalizationService.provide(R.string.view_84_text_14),
                object : ThreeButtonDialog.ButtonListener {
                    override fun onPositive(dialog: ThreeButtonDialog) {
                        viewModel.onTestResultGroupAccess(
                            model.withGroupAccess(
                                true,
                                model.groupKey
                            ), companyKey, action
                        )
                    }

                    override fun onNegative(dialog: ThreeButtonDialog) {
                        viewModel.onTestResultGroupAccess(
                            model.withGroupAccess(
                                false,
                                model.groupKey
                            ), companyKey, action
                        )
                    }

                    // The neutral button does nothing here.
                    override fun onNeutral(dialog: ThreeButtonDialog) {
                    }

                }
            )
        }
    }

    /**
     * Removes the sticky event, then shows the consent dialog with the current branding.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUserConsentEvent(event: UserConsentEvent) {
        event.apply {
            EventBus.getDefault().removeStickyEvent(event)

            val consentDialog = UserConsentDialogFragment()

            // Uses the view model's branding and falls back to the App branding. If both are null,
            // the !! throws.
            val branding = (brandingViewModel.brandingState.value ?: App.getInstance().branding)!!
            showConsentDialog(consentDialog, branding, responseBody = event.responseBody)
        }
    }

    /**
     * Does nothing once the fragment manager has saved its state. The dialog's class simple name
     * is used as its tag.
     */
    fun showConsentDialog(
        dialog: UserConsentDialogFragment,
        branding: Branding,
        responseBody: UserConsentResponseBody
    ) {
        supportFragmentManager.apply {
            takeIf { !isStateSaved }
                ?.run {
                    dialog.showDialog(
                        this,
                        dialog::class.java.simpleName,
                        branding,
                        responseBody
                    )
                }
        }
    }

    /**
     * A null fragment is ignored. A ThreeButtonDialog takes its text colour from
     * colorPrimaryBackground only when branding has loaded, and otherwise keeps its default.
     */
    override fun showDialog(dialogFragment: DialogFragment?) {
        dialogFragment?.run {
            val fragmentManager: FragmentManager = supportFragmentManager
            if (fragmentManager.isStateSaved) {
                // Don't allow dialogs to be shown after onSaveInstanceState() has been called.
                return
            }

            if (dialogFragment is ThreeButtonDialog) {
                brandingViewModel.brandingState.value?.colorPrimaryBackground?.let {
                    dialogFragment.setTextColor(it)
                }
            }

            show(fragmentManager, dialogFragment.javaClass.simpleName)
        }
    }


}
