/*
 * Singleton that watches a Bluetooth scanning status stream and, for each state, asks the user for
 * something scanning needs: location permission, location settings or turning on Bluetooth.
 * startObservingScanningStatus routes every ScanState to handleScanningState on the main thread;
 * stopObservingScanningStatus clears those subscriptions. The outcomes of the Bluetooth and
 * location-settings requests come back through onScanningRequirementFulfilled, which starts
 * scanning once the requirement is met. Starting and stopping scanning itself is delegated to the
 * Koin-injected ScanStatusController.
 */
package com.belretec.floor.activities.dashboard

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.common.showToast
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.belretec.floor.coronaApp.scanning.ScanStatusController
import com.belretec.floor.coronaApp.ui.healthStatusDashboard.ScanState
import com.belretec.floor.helpers.LocationSettingsHelper
import com.belretec.floor.services.TranslationService
import com.belretec.officeapp.belretec.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject

object DistanceScanningManager : KoinComponent {

    private val scanningFacade: ScanStatusController by inject()

    /**
     * Shared by every caller of this singleton; subscriptions, and the activities they capture,
     * stay until stopObservingScanningStatus clears them.
     */
    private val disposable = CompositeDisposable()

    /**
     * Request code matched in onScanningRequirementFulfilled to recognize the enable-Bluetooth
     * result.
     */
    private const val REQUEST_ENABLE_BT = 101

    /**
     * Asks for coarse and fine location together; the listener only shows a toast if any is
     * refused, and nothing here restarts scanning.
     */
    private fun askForLocationPermission(activity: Activity, webLocalizationService: TranslationService) {
        Dexter.withActivity(activity)
            .withPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ).withListener(PermissionResultListener(activity, webLocalizationService))
            .check()
    }

    internal fun handleScanningState(bluetoothScanningState: ScanState, activity: Activity, webLocalizationService: TranslationService) {
        // Only these four states are handled; any other ScanState passes through with no action.
        when {
            bluetoothScanningState is ScanState.ScanFinished -> {
                askForLocationPermission(activity, webLocalizationService)
            }
            bluetoothScanningState is ScanState.ScanNotStarted -> {
                activity.showToast(webLocalizationService.provide(R.string.view_78_text_17))
            }
            bluetoothScanningState is ScanState.ScanCancelled -> {
                LocationSettingsHelper.requestLocationSettings(activity)
            }
            bluetoothScanningState is ScanState.ScanStopped -> {
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)

                // The enable-Bluetooth prompt is started below Android 12 or when BLUETOOTH_CONNECT is
                // granted. Otherwise the location settings request is shown instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                    // Its outcome is acted on when the activity result is passed to
                    // onScanningRequirementFulfilled with REQUEST_ENABLE_BT.
                    activity.startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT)
                } else {
                    LocationSettingsHelper.requestLocationSettings(activity)
                }
            }
        }
    }

    fun onScanningRequirementFulfilled(context: Context, requestCode: Int, resultCode: Int) {
        // Unknown request codes, and results that leave Bluetooth or location off, do nothing.
        when (requestCode) {
            REQUEST_ENABLE_BT -> {
                if (resultCode == Activity.RESULT_OK) {
                    startScanning()
                }
            }
            // location settings request
            5 -> {
                // Unlike the Bluetooth case, the result code is ignored; location is checked
                // directly, so scanning starts whenever location is on.
                val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (LocationSettingsHelper.isLocationEnabled(locationManager)) {
                    startScanning()
                }
            }
        }
    }

    fun startObservingScanningStatus(activity: Activity, webLocalizationService: TranslationService) {
        // observeOn keeps handleScanningState on the main thread, where toasts and activity starts
        // happen. Each call adds another subscription, so calling twice without stopping handles
        // every state twice.
        scanningFacade.statusStream()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onNext = {
                    handleScanningState(it, activity, webLocalizationService)
                }
            ).addTo(disposable)
    }

    fun stopObservingScanningStatus() {
        // clear disposes the current subscriptions but leaves the composite usable, so observing
        // can start again later.
        disposable.clear()
    }

    fun startScanning() {
        scanningFacade.startScanning()
    }

    fun stopScanning() {
        scanningFacade.stopScanning()
    }

    class PermissionResultListener(
        private val activity: Activity,
        private val webLocalizationService: TranslationService
    ) : MultiplePermissionsListener {
        /**
         * Only refusal is reported; granting the permissions doesn't start scanning here.
         */
        override fun onPermissionsChecked(report: MultiplePermissionsReport) {
            // check if all permissions are granted
            if (!report.areAllPermissionsGranted()) {
                activity.showToast(webLocalizationService.provide(R.string.view_78_text_19))
            }
        }

        override fun onPermissionRationaleShouldBeShown(
            permissions: List<PermissionRequest?>?,
            token: PermissionToken?
        ) {
            // Goes straight on to the system prompt without showing a rationale.
            token?.continuePermissionRequest()
        }
    }
}
