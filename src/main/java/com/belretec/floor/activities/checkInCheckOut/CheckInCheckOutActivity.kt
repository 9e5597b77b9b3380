/*
 * Screen that scans reservation codes with the camera and hands each decoded code, together with
 * the reservation type, to the presenter. It is started with the extras built by
 * getInstanceBundle, and readArgumentsData reads them back into companyKey and reservationType
 * before the title and the scan callback use them. Scanning starts through CameraPermissions. The
 * permission result handler either passes on the grant or asks the presenter for a denied dialog
 * in one of two modes. The presenter drives the screen back through the view methods that toggle
 * the progress bar, clear the status text and pause or resume the scanner.
 */
package com.belretec.floor.activities.checkInCheckOut

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.CheckInCheckOutBinding
import app.branding.ViewBranding
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.belretec.floor.activities.base.ActivitySubcomponent
import com.belretec.floor.activities.base.BaseActivity
import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.models.Branding
import com.belretec.floor.models.ReservationType
import com.belretec.floor.services.ActivityNavigator
import com.belretec.floor.services.TranslationService
import com.belretec.officeapp.belretec.R
import javax.inject.Inject
import com.journeyapps.barcodescanner.BarcodeCallback as ScanCallback
import com.journeyapps.barcodescanner.DefaultDecoderFactory as ScanDecoderFactory
import com.journeyapps.barcodescanner.BarcodeResult as ScanResult
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class CheckInCheckOutActivity : BaseActivity(), CheckInCheckOutView {

    companion object {

        private const val COMPANY_KEY_KEY = "COMPANY_KEY_KEY"
        private const val SCHEME = "package"
        private const val RESERVATION_TYPE = "reservation_type"

        /**
         * Builds the extras this activity reads in readArgumentsData; the keys must match the ones
         * used there.
         */
        @JvmStatic
        fun getInstanceBundle(companyKey: String, reservationType: ReservationType): Bundle {
            val bundle = Bundle()
            bundle.putString(COMPANY_KEY_KEY, companyKey)
            bundle.putSerializable(RESERVATION_TYPE, reservationType)

            return bundle
        }
    }

    // Separate JVM getter name so it does not clash with getPresenter()
    @Inject
    @get:JvmName("getCheckInPresenter")
    lateinit var presenter: CheckInCheckOutPresenterContract
    @Inject
    lateinit var navigationService: ActivityNavigator
    @Inject
    lateinit var webLocalizationService: TranslationService

    /**
     * Becomes the empty string when the intent carries no company key.
     */
    override lateinit var companyKey: String
        private set
    private var branding: Branding? = null
    private lateinit var binding: CheckInCheckOutBinding
    /**
     * Set by readArgumentsData; setupTitle and the scan callback throw if they read it before
     * then.
     */
    private lateinit var reservationType: ReservationType

    private val callback: ScanCallback = object : ScanCallback {
        // Runs for every decoded code, because scanning is started with decodeContinuous and not a
        // single decode.
        override fun barcodeResult(result: ScanResult) {
            presenter.onReservationQrScanned(result, reservationType)
        }

        // Candidate points found during decoding are ignored.
        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_check_in_check_out
    }

    override fun getPresenter(): BaseView {
        return presenter
    }

    private fun setupTitle() {
        // AMENITIES gets its own title; every other reservation type gets the second string.
        binding.actionBar.title = if (reservationType == ReservationType.AMENITIES) webLocalizationService.provide(R.string.view_82_text_5)
        else
            webLocalizationService.provide(R.string.view_82_text_1)

    }

    override fun initBindings() {
        // The binding must exist before setupTitle writes to its action bar, and reservationType
        // must already be read.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setupTitle()
        binding.setViewModel(this)
    }

    override fun launchScanningWithCheck() {
        CameraPermissions.requestCameraAccess(this)
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    fun launchScanning() {
        // Only QR and Code 39 barcodes are decoded.
        val formats = listOf(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39)
        with(binding.barcodeView) {
            barcodeView.decoderFactory = ScanDecoderFactory(formats)
            // Scanner settings are read from the intent before decoding starts, and resume then
            // starts the camera.
            initializeFromIntent(activity.intent)
            decodeContinuous(callback)
            resume()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty array means the request was interrupted, so neither dialog nor grant handling
        // runs.
        if (permissions.isEmpty()) return

        // Only the first permission is checked. When a rationale should be shown, the denied
        // dialog gets false. A granted permission is passed on with the grant results. Otherwise
        // the dialog gets true, and on Android that case includes a denial marked "don't ask
        // again".
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions.first())) {
            presenter.showPermissionDeniedDialog(false)
        } else if (ContextCompat.checkSelfPermission(activity, permissions.first()) == PackageManager.PERMISSION_GRANTED) {
            CameraPermissions.handlePermissionResult(this, requestCode, grantResults)
        } else {
            presenter.showPermissionDeniedDialog(true)
        }
    }

    override fun openPermissionSettings() {
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // Builds a "package:" URI with this app's package name, which points the app-details
            // settings screen at this app.
            data = Uri.fromParts(SCHEME, packageName, null)
            startActivity(this)
        }
    }

    override fun readArgumentsData() {
        companyKey = intent.getStringExtra(COMPANY_KEY_KEY) ?: ""
        reservationType = (intent.getSerializableExtra(RESERVATION_TYPE) as ReservationType)
    }

    override fun setupBranding(branding: Branding?) {
        this.branding = branding
        // A null branding is stored as null, and the status bar, action bar and progress bar keep
        // their default look.
        branding?.also {
            ViewBranding.brandStatusBar(this, it)
            ViewBranding.brandActionBar(supportActionBar, it)
            ViewBranding.brandProgressBar(binding.progressBar, it)
        }
    }

    override fun setupDependencies(activityComponent: ActivitySubcomponent) {
        // The module gets this activity as its view, and the resulting subcomponent fills the
        // @Inject fields above.
        activityComponent.injectCheckInCheckOut(CheckInCheckOutModule(this)).inject(this)
    }

    override fun setLoadingVisibility(visible: Boolean) {
        // GONE also frees the bar's layout space, unlike INVISIBLE.
        binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun removeBottomText() {
        // Clears the status text shown with the scanner.
        binding.barcodeView.setStatusText("")
    }

    override fun pauseScanner() {
        // Stops the camera preview and decoding until resumeScanner is called.
        binding.barcodeView.pause()
    }

    override fun resumeScanner() {
        binding.barcodeView.resume()
    }
}
