/*
 * Hosts a camera scanner for QR and Code 39 barcodes and passes each decoded result to the
 * injected presenter. Dagger fills the presenter, navigator and translation service through a
 * subcomponent whose module wraps this activity as the view. Scanning starts with
 * launchScanningWithCheck, which asks CameraPermissions for the camera permission before
 * launchScanning. Permission results are sorted into granted, denied with rationale, or
 * permanently denied. The presenter then drives the screen through the view methods: pause or
 * resume the scanner, show or hide loading, apply branding and open settings.
 */
package com.belretec.floor.activities.testResultsQrCodeScanner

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
import app.branding.ViewBranding
import app.databinding.QrCodeScannerBinding
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.belretec.floor.activities.base.ActivitySubcomponent
import com.belretec.floor.activities.base.BaseActivity
import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.models.Branding
import com.belretec.floor.services.ActivityNavigator
import com.belretec.floor.services.TranslationService
import com.belretec.officeapp.belretec.R
import javax.inject.Inject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class TestResultsQrCodeScannerActivity : BaseActivity(), TestResultsQrCodeScannerView {

    /**
     * Passed to decodeContinuous, so barcodeResult can fire again and again while the scanner
     * runs. Each result goes to the presenter without filtering.
     */
    private val callback: BarcodeCallback = object : BarcodeCallback {
        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {
            // nothing
        }

        override fun barcodeResult(result: BarcodeResult) {
            presenter.onScanResult(result)
        }
    }

    /**
     * The JvmName keeps the generated getter from clashing with the getPresenter override below,
     * which returns BaseView.
     */
    @Inject
    @get:JvmName("getScannerPresenter")
    lateinit var presenter: TestResultsQrCodeScannerPresenter

    override fun getPresenter(): BaseView = presenter

    @Inject
    lateinit var navigationService: ActivityNavigator

    @Inject
    lateinit var webLocalizationService: TranslationService

    /**
     * Read from the intent in readArgumentsData. It becomes an empty string when the extra is
     * missing.
     */
    override lateinit var companyKey: String
        private set

    private lateinit var binding: QrCodeScannerBinding
    private var branding: Branding? = null

    override fun getLayoutId(): Int = R.layout.activity_test_results_qr_scanner

    companion object {
        private const val COMPANY_KEY_KEY = "COMPANY_KEY_KEY"
        private const val SCHEME = "package"

        /**
         * The activity must be started with these extras so that readArgumentsData finds the key.
         */
        @JvmStatic
        fun getInstanceBundle(companyKey: String): Bundle = Bundle().apply {
            putString(COMPANY_KEY_KEY, companyKey)
        }
    }

    /**
     * The module wraps this activity as TestResultsQrCodeScannerView, so the presenter can call
     * back into it.
     */
    override fun setupDependencies(activityComponent: ActivitySubcomponent) {
        activityComponent
            .injectTestResultsQrCodeScanner(TestResultsQrCodeScannerModule(this))
            .inject(this)
    }

    override fun initBindings() {
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.setQrCodeScannerView(this)
    }

    override fun readArgumentsData() {
        companyKey = intent.getStringExtra(COMPANY_KEY_KEY).orEmpty()
    }

    override fun launchScanningWithCheck() {
        CameraPermissions.requestCameraPermission(this)
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    fun launchScanning() {
        // Only these two formats are decoded.
        val formats = listOf(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39)
        binding.scannerView.let { scanner ->
            scanner.barcodeView.decoderFactory = DefaultDecoderFactory(formats)
            // Applies any scanner settings carried by the launching intent before decoding begins.
            scanner.initializeFromIntent(activity.intent)
            scanner.decodeContinuous(callback)
            scanner.resume()
        }
    }

    override fun onBackPressed() {
        // Resets the dialog's shared flag, so a later showResult is not ignored.
        ScannedTestResultDialogFragment.setDialogShowing(false)
        super.onBackPressed()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The permissions array can be empty when the request is interrupted, and then nothing is
        // reported.
        if (permissions.isEmpty()) {
            return
        }
        val permission = permissions.first()
        // Only the first permission is checked. If a rationale should be shown, the user can still
        // be asked again. If the permission is granted, CameraPermissions handles the result. Any
        // other case counts as permanently denied.
        when {
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) -> {
                presenter.onPermissionDenied(isPermanentlyDenied = false)
            }
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED -> {
                CameraPermissions.handlePermissionResult(this, requestCode, grantResults)
            }
            else -> {
                presenter.onPermissionDenied(isPermanentlyDenied = true)
            }
        }
    }

    override fun openPermissionSettings() {
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // Builds a "package:" URI with this app's package name, so the system settings open on
            // this app's details page.
            data = Uri.fromParts(SCHEME, packageName, null)
            startActivity(this)
        }
    }

    override fun pauseScanner() {
        binding.scannerView.pause()
    }

    override fun removeBottomText() {
        // Clears the scanner's status line by setting it to an empty string.
        binding.scannerView.setStatusText("")
    }

    override fun resumeScanner() {
        binding.scannerView.resume()
    }

    override fun setLoadingVisibility(visible: Boolean) {
        binding.loadingView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The branding is stored even when it is null. A null value skips the status bar, action bar
     * and progress bar styling.
     */
    override fun setupBranding(branding: Branding?) {
        this.branding = branding
        when (branding) {
            null -> return
            else -> {
                ViewBranding.brandStatusBar(this, branding)
                ViewBranding.brandActionBar(supportActionBar, branding)
                ViewBranding.brandProgressBar(binding.loadingView, branding)
            }
        }
    }
}
