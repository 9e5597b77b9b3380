/*
 * Shows the user's health status dashboard and controls Bluetooth scanning from it. onCreate reads
 * the user id, company key and branding from the launch intent, registers observers on the
 * Koin-injected view model and requests runtime permissions. The observers then redraw the header,
 * the status button, the quarantine labels and the pulsing scan animation from each emitted state.
 * Scan states lead either back into the permission request or to the system enable-Bluetooth
 * prompt, whose result arrives in onActivityResult and either starts ScanningService or offers the
 * Bluetooth settings. All user-visible text comes from TranslationService, which onCreate injects
 * before any observer can run.
 */
package com.belretec.floor.coronaApp.ui.healthStatusDashboard

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import animation.PulseInterpolator
import app.branding.ViewBranding
import app.common.showToast
import app.databinding.ActionScreenBinding
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.belretec.floor.App
import com.belretec.floor.coronaApp.scanning.ScanningService
import com.belretec.floor.dialogs.StatementDialog
import com.belretec.floor.dialogs.ThreeButtonDialog
import com.belretec.floor.models.Branding
import com.belretec.floor.services.TranslationService
import com.belretec.floor.utils.VersionUtils
import com.belretec.officeapp.belretec.R
import host.DialogHost
import org.koin.android.ext.android.inject
import java.util.Date
import javax.inject.Inject

/**
 * Implements DialogHost, so dialogs built here are shown through showDialog, which drops them once
 * the activity state is saved.
 */
class HealthStatusDashboardActivity : AppCompatActivity(), DialogHost {

    /**
     * Set in onCreate by DataBindingUtil. Every view access, including building the lazy animator,
     * needs it assigned first.
     */
    lateinit var binding: ActionScreenBinding
    /**
     * Assigned only when the intent carries COMPANY_KEY_KEY. Otherwise the activity finishes, so
     * submitConfirmation relies on that extra being present.
     */
    private lateinit var companyKey: String
    /**
     * Filled by App.instance.appComponent.inject in onCreate, not by Koin.
     */
    @Inject
    lateinit var webLocalizationService: TranslationService
    /**
     * Replaced by a new dialog on each status-button tap. The errorState observer either dismisses
     * it or shows an error through it.
     */
    private lateinit var healthStatusDialog: ChangeHealthStatusDialog

    /**
     * Resolved lazily through Koin's inject delegate on first access, which happens in
     * setupViewModel.
     */
    private val viewModel: HealthStatusDashboardViewModel by inject()
    /**
     * One instance serves every statement. showStatementDialog reconfigures it before each show.
     */
    private var statementDialog = StatementDialog()
    /**
     * Stays null unless setupBranding receives a non-null Branding, and is passed to the statement
     * dialog as it is.
     */
    private var branding: Branding? = null

    /**
     * Built on the first show or hide of the scan animation, so binding must already be set. The
     * same animator is then started and ended repeatedly.
     */
    private val scanningAnimator: ObjectAnimator by lazy {
        createScanningAnimator()
    }

    companion object {
        /**
         * Request code that onActivityResult matches to recognize the result of the
         * enable-Bluetooth prompt.
         */
        private const val REQUEST_ENABLE_BT: Int = 101
        private const val USER_ID_KEY = "USER_ID_KEY"
        private const val COMPANY_KEY_KEY = "COMPANY_KEY_KEY"

        /**
         * Each pulse lasts 2.5 s. During it, infoImage grows from 60% to 120% of its size and
         * fades from opaque to fully transparent.
         */
        private const val SCANNING_ANIMATION_DURATION_MS = 2500L
        private const val SCANNING_ANIMATION_START_SCALE = 0.6F
        private const val SCANNING_ANIMATION_END_SCALE = 1.2F
        private const val SCANNING_ANIMATION_START_ALPHA = 1F
        private const val SCANNING_ANIMATION_END_ALPHA = 0F

        /**
         * Launches the dashboard with the extras that onCreate reads back. The branding extra uses
         * the literal key "branding", which onCreate must match.
         */
        @JvmStatic
        fun start(activity: Activity, userId: Int, companyKey: String, branding: Branding) {
            val intent = Intent(activity, HealthStatusDashboardActivity::class.java).apply {
                putExtra(USER_ID_KEY, userId)
                putExtra("branding", branding)
                putExtra(COMPANY_KEY_KEY, companyKey)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * On API 31 (S) and later, the three Bluetooth runtime permissions are requested; below that,
     * only coarse location is requested. If all are granted, scanning starts; any denial shows a
     * toast instead. Called from onCreate and again from the scan-state observer.
     */
    private fun askForLocationPermission() {
        val permissions: MutableList<String> = mutableListOf()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions.add(Manifest.permission.BLUETOOTH_SCAN)
            permissions.add(Manifest.permission.BLUETOOTH_ADVERTISE)
            permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        // Dexter requests the whole list and reports the combined outcome once to
        // onPermissionsChecked.
        Dexter.withActivity(this)
            .withPermissions(permissions)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // The request goes straight on to the system prompt without any rationale
                    // being shown first.
                    token?.continuePermissionRequest()
                }

                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // A null report is handled the same way as a denial.
                    if (report != null && report.areAllPermissionsGranted()) {
                        ScanningService.startScanning(this@HealthStatusDashboardActivity)
                    } else {
                        this@HealthStatusDashboardActivity.showToast(
                            webLocalizationService.provide(R.string.view_78_text_19)
                        )
                    }
                }
            })
            .check()
    }

    /**
     * Combines scale X, scale Y and alpha holders, so one animator drives the whole pulse. With
     * INFINITE repeats and RESTART, each cycle jumps back to the small, opaque state, and
     * PulseInterpolator shapes the timing.
     */
    private fun createScanningAnimator(): ObjectAnimator {
        return ObjectAnimator.ofPropertyValuesHolder(
            binding.infoImage,
            PropertyValuesHolder.ofFloat(
                View.SCALE_X,
                SCANNING_ANIMATION_START_SCALE,
                SCANNING_ANIMATION_END_SCALE
            ),
            PropertyValuesHolder.ofFloat(
                View.SCALE_Y,
                SCANNING_ANIMATION_START_SCALE,
                SCANNING_ANIMATION_END_SCALE
            ),
            PropertyValuesHolder.ofFloat(
                View.ALPHA,
                SCANNING_ANIMATION_START_ALPHA,
                SCANNING_ANIMATION_END_ALPHA
            )
        ).apply {
            duration = SCANNING_ANIMATION_DURATION_MS
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            interpolator = PulseInterpolator()
        }
    }

    /**
     * Changes only the body text. The scan-state observer handles the animation separately.
     */
    private fun displayScanningStatus(scanning: Boolean) {
        if (scanning) {
            binding.bodyText.text = webLocalizationService.provide(R.string.view_78_text_5)
        } else {
            binding.bodyText.text = webLocalizationService.provide(R.string.view_78_text_16)
        }
    }

    /**
     * end() stops the infinite repeat and jumps the animator to its final values (scale 1.2, alpha
     * 0). The view is also made invisible.
     */
    private fun hideScanningAnimation() {
        binding.infoImage.visibility = View.INVISIBLE
        scanningAnimator.end()
    }

    /**
     * Applies the branding font size to the first TextView found in the toolbar.
     */
    private fun setActionBarTextSize(branding: Branding) {
        (binding.actionBar.toolbar).let { toolbar ->
            for (i in 0 until toolbar.childCount) {
                val view = toolbar.getChildAt(i)
                if (view is TextView) {
                    // The value is treated as scaled pixels, the unit the textSize setter uses.
                    view.textSize = branding.topBarFontSize.toFloat()
                    break
                }
            }
        }
    }

    /**
     * Shows or hides the label and the date together. The text is set even when they are hidden,
     * so the non-quarantine path clears it with an empty string.
     */
    private fun setUpQuarantineDaysIndicator(visible: Boolean, text: String) {
        binding.tvQuarantineInfo.visibility = if (visible) View.VISIBLE else View.GONE
        binding.tvQuarantineDate.visibility = if (visible) View.VISIBLE else View.GONE
        binding.tvQuarantineDate.text = text
    }

    /**
     * GONE takes the button out of the layout, so it uses no space while hidden.
     */
    private fun setUpStatusButton(text: String, visible: Boolean) {
        binding.statusButton.text = text
        binding.statusButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The empty listener makes the body image clickable, so it consumes taps. Debug controls
     * appear only in the dev flavor: a button that resets infection dates through the view model,
     * and the scanned-devices log.
     */
    private fun setupButtons() {
        binding.bodyImage.setOnClickListener {
            // No action on click
        }
        binding.statusButton.setOnClickListener {
            showChangeStatusDialog()
        }
        if (VersionUtils.isDevFlavor()) {
            binding.endQuarantineDebugBtn.visibility = View.VISIBLE
            binding.endQuarantineDebugBtn.setOnClickListener {
                viewModel.resetInfectionDates()
            }
            binding.scannedDevicesDebugLay.visibility = View.VISIBLE
        }
    }

    /**
     * All observers are registered with this activity as their lifecycle owner.
     */
    private fun setupViewModel() {
        viewModel.statusResult.observe(
            this,
            {

                // Every status sets the text colour, circle image, header background and title
                // from the resource ids carried by the emitted appearance.
                binding.headerText.setTextColor(ContextCompat.getColor(this, it.textColorRes))
                binding.infoImage.setImageResource(it.circleRes)
                binding.headerLayout.background = ContextCompat.getDrawable(this, it.backgroundRes)
                binding.headerText.text = webLocalizationService.provide(it.textRes)

                // A quarantine status hides the status button and shows its quarantine time text
                // in the date label. Any other status shows the button with its translated label
                // and hides the quarantine labels.
                if (it is HealthStatusAppearance.QuarantineStatus) {
                    setUpStatusButton(it.quarantineTimeText, false)
                    setUpQuarantineDaysIndicator(true, it.quarantineTimeText)
                } else {
                    setUpStatusButton(webLocalizationService.provide(R.string.view_78_text_6), true)
                    setUpQuarantineDaysIndicator(false, "")
                }
            }
        )
        viewModel.errorState.observe(
            this,
            {
                // NoErrorState dismisses the change-status dialog, while ErrorMessageState shows
                // the message through that dialog. Any other state is ignored.
                if (it is ErrorState.NoErrorState) {
                    healthStatusDialog.dismiss()
                } else if (it is ErrorState.ErrorMessageState) {
                    healthStatusDialog.showErrorDialog(this, it.errorMessage)
                }
            }
        )
        viewModel.scanState.observe(
            this,
            {
                // The body text and the pulse both follow isScanning. The subtype checks below
                // then pick the follow-up action.
                displayScanningStatus(it.isScanning)
                if (it.isScanning) {
                    showScanningAnimation()
                } else {
                    hideScanningAnimation()
                }

                // ScanFinished runs the permission request again, which starts ScanningService if
                // every permission is granted.
                if (it is ScanState.ScanFinished) {
                    askForLocationPermission()
                } else if (it is ScanState.ScanCancelled) {
                    showToast(webLocalizationService.provide(R.string.view_78_text_18))
                } else if (it is ScanState.ScanStopped) {
                    // A stopped scan asks the user to turn Bluetooth on. The answer comes back in
                    // onActivityResult under REQUEST_ENABLE_BT.
                    val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    // On API 31 and later, without BLUETOOTH_CONNECT, the enable-Bluetooth request
                    // is not launched. Permissions are asked for again instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                        ContextCompat.checkSelfPermission(this, android.Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                        askForLocationPermission()
                        // This ends only the current observer call; later emissions are still
                        // delivered.
                        return@observe
                    }
                    startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT)
                } else if (it is ScanState.ScanNotStarted) {
                    showToast(webLocalizationService.provide(R.string.view_78_text_17))
                }
            }
        )
        viewModel.quarantineInfo.observe(
            this,
            {
                // Both quarantine info kinds show the same neutral statement dialog with their
                // infoText.
                if (it is QuarantineInfo.QuarantineDaysInfo) {
                    showStatementDialog(StatementDialog.KindOfStatement.NEUTRAL, it.infoText)
                } else if (it is QuarantineInfo.QuarantineTextInfo) {
                    showStatementDialog(StatementDialog.KindOfStatement.NEUTRAL, it.infoText)
                }
            }
        )
        // Dev flavor only: reloads the status at once, then appends each detected-device entry to
        // the debug log.
        if (VersionUtils.isDevFlavor()) {
            viewModel.reloadStatus()
            viewModel.detectedDeviceData.observe(
                this,
                {
                    (binding.messageText.text.toString() + " \n " + it).also {
                        binding.messageText.text = it
                    }
                    // Scrolls to the bottom so that the newest entry stays visible.
                    binding.scannedDevicesDebugLay.fullScroll(ScrollView.FOCUS_DOWN)
                }
            )
        }
    }

    /**
     * Confirming passes the company key, the chosen infection date and the code to
     * submitConfirmation. The dialog stays open until errorState emits.
     */
    private fun showChangeStatusDialog() {
        healthStatusDialog = ChangeHealthStatusDialog(webLocalizationService)
        healthStatusDialog.show(this, object : ChangeHealthStatusDialog.ConfirmationCallback {
            override fun onConfirm(infectionDate: Date, confirmationCode: String) {
                viewModel.submitConfirmation(companyKey, infectionDate, confirmationCode)
            }
        })
    }

    /**
     * Makes infoImage visible before starting, the reverse of the order used in
     * hideScanningAnimation.
     */
    private fun showScanningAnimation() {
        binding.infoImage.visibility = View.VISIBLE
        scanningAnimator.start()
    }

    /**
     * Each call reconfigures the shared statementDialog with the kind, title, branding, dismiss
     * listener and translated email address, then shows it. The returned value is that same shared
     * instance.
     */
    private fun showStatementDialog(
        kindOfStatement: StatementDialog.KindOfStatement,
        title: String,
        onDismissInterface: StatementDialog.DismissListener? = null
    ): StatementDialog {
        val emailAddress = webLocalizationService.provide(R.string.view_31_text_8)

        return statementDialog.also {
            it.setKind(kindOfStatement)
            it.setTitle(title)
            it.setBranding(branding)
            it.setDismissListener(onDismissInterface)
            it.setEmailAddress(emailAddress)
            it.show(this)
        }
    }

    /**
     * Handles only the enable-Bluetooth request. RESULT_OK starts scanning directly.
     * RESULT_CANCELED offers a three-button dialog whose positive button opens the system
     * Bluetooth settings; its neutral and negative handlers are empty. Other result codes are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == RESULT_OK) {
                ScanningService.startScanning(this)
            } else if (resultCode == RESULT_CANCELED) {
                val dialog = ThreeButtonDialog.createThreeButton(
                    webLocalizationService.provide(R.string.view_78_text_20),
                    webLocalizationService.provide(R.string.view_78_text_15),
                    webLocalizationService.provide(R.string.view_78_text_14),
                    webLocalizationService.provide(R.string.view_78_text_3),
                    object : ThreeButtonDialog.ButtonListener {
                        override fun onNeutral(dialog: ThreeButtonDialog) {
                        }

                        override fun onPositive(dialog: ThreeButtonDialog) {
                            val intent: Intent? = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
                            startActivity(intent)
                        }

                        override fun onNegative(dialog: ThreeButtonDialog) {
                        }
                    }
                )
                // Goes through showDialog, so the dialog is dropped if the activity state has
                // already been saved.
                showDialog(dialog)
            }
        }
    }

    /**
     * Injection must come first, because the observers and the permission callback all call
     * webLocalizationService. A missing user id falls back to 0. A missing company key finishes
     * the activity and skips all setup; the permission request below runs in either case.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.instance.appComponent.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_health_status_dashboard)
        intent.getIntExtra(USER_ID_KEY, 0).also { userId ->
            val branding = intent.getSerializableExtra("branding") as Branding?
            intent.getStringExtra(COMPANY_KEY_KEY)?.let {
                companyKey = it
                setupBranding(branding)
                setupViewModel()
                setupButtons()
                // The view model receives the user and the company key only after the observers
                // are registered.
                viewModel.selectCompanyUser(userId)
                viewModel.setCompanyKey(companyKey)
            } ?: finish()
        }

        askForLocationPermission()
    }

    /**
     * Refreshes the view model each time the activity returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    /**
     * Runs before onResume on every start, so the company status is checked before refresh is
     * called.
     */
    override fun onStart() {
        super.onStart()
        viewModel.checkCompanyStatus()
    }

    /**
     * A null branding leaves the status bar, the action bar and the stored branding untouched.
     */
    fun setupBranding(branding: Branding?) {
        if (branding != null) {
            this.branding = branding
            ViewBranding.brandStatusBar(this, branding)
            ViewBranding.brandActionBar(supportActionBar, branding)
            setActionBarTextSize(branding)
        }
    }

    /**
     * Showing a fragment after onSaveInstanceState throws, so the dialog is dropped in that
     * window. The class's simple name serves as the fragment tag.
     */
    override fun showDialog(dialog: DialogFragment) {
        val manager = this.supportFragmentManager

        if (manager.isStateSaved) {
            return
        }

        dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
    }
}
