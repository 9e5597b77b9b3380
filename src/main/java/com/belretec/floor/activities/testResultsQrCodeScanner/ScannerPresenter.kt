/*
 * Drives a QR scanning screen: each scan pauses the scanner, shows loading and sends the code text
 * with the view's companyKey to apiRepository, then shows the response in a dialog fragment or the
 * error in a statement dialog. Scanning resumes when the result dialog is dismissed, because this
 * presenter is passed to it as the dismiss listener, or when error handling finishes. The
 * lifecycle hooks pause the scanner on stop and resume it on start.
 */
package com.belretec.floor.activities.testResultsQrCodeScanner

import android.content.Context
import android.content.DialogInterface
import com.belretec.floor.activities.base.BasePresenter
import response.EventInfoResponse
import com.belretec.floor.dialogs.StatementDialog
import com.belretec.floor.helpers.ApiErrorMapper
import com.belretec.floor.models.ConsentDeniedException
import com.belretec.officeapp.belretec.R
import io.reactivex.rxkotlin.addTo
import com.journeyapps.barcodescanner.BarcodeResult
import javax.inject.Inject

class ScannerPresenter @Inject constructor(view: TestResultsQrCodeScannerView?) :
    BasePresenter<TestResultsQrCodeScannerView>(view),
    TestResultsQrCodeScannerPresenter,
    DialogInterface.OnDismissListener {

    @Inject
    lateinit var context: Context

    /**
     * One dialog fragment instance is reused for every successful scan.
     */
    private val resultDialogs = ScannedTestResultDialogFragment()

    override fun onActivityCreated() {
        super.onActivityCreated()
        view?.removeBottomText()
        view?.launchScanningWithCheck()
    }

    override fun onActivityStarted() {
        super.onActivityStarted()
        view?.resumeScanner()
    }

    override fun onActivityStopped() {
        super.onActivityStopped()
        view?.pauseScanner()
    }

    /**
     * Called when the result dialog closes, since onSuccess registers this presenter as its
     * listener.
     */
    override fun onDismiss(dialogInterface: DialogInterface?) {
        view?.resumeScanner()
    }

    override fun onScanResult(result: BarcodeResult) {
        val qrCodeValue = result.text
        // Scanning stays paused until onDismiss or onError resumes it.
        view?.pauseScanner()
        view?.setLoadingVisibility(true)
        // A null view sends an empty company key; the subscription is kept in
        // backgroundDisposables.
        val subscription = apiRepository.getEventsLastEventInfoFromQrCode(view?.companyKey ?: "", qrCodeValue)
            .subscribe({ res -> onSuccess(res) }, { error -> onError(error) })
        subscription.addTo(backgroundDisposables)
    }

    override fun onPermissionDenied(hasPermissionBeenPermanentlyDeclined: Boolean) {
        // The `!!` throws if the localization service returns null for the chosen text.
        val permissionAlertText = if (hasPermissionBeenPermanentlyDeclined) {
            webLocalizationService.getText(R.string.view_82_text_3)!!
        } else {
            webLocalizationService.getText(R.string.view_82_text_2)!!
        }

        val dialog = showStatementDialog(StatementDialog.KindOfStatement.FAILURE, permissionAlertText)
        // After the dialog closes, a permanent decline opens the permission settings; otherwise
        // the screen finishes.
        dialog.setDismissListener {
            if (hasPermissionBeenPermanentlyDeclined) {
                view?.openPermissionSettings()
            } else {
                finish()
            }
        }
    }

    private fun onError(error: Throwable) {
        // If the view or its app is null, nothing runs, so the scanner stays paused and loading
        // stays visible.
        view?.app?.let { app ->
            when (error) {
                is ConsentDeniedException -> {
                    // A denied consent shows no dialog; scanning simply restarts.
                    view?.resumeScanner()
                    view?.setLoadingVisibility(false)
                }
                else -> {
                    // Other errors are mapped to a localized message, and scanning resumes only
                    // when the dialog's callback runs.
                    val apiException = ApiErrorMapper.mapToApiException(error, webLocalizationService, app)
                    showStatementDialog(StatementDialog.KindOfStatement.FAILURE, apiException.message) {
                        view?.resumeScanner()
                        view?.setLoadingVisibility(false)
                    }
                }
            }
        }
    }

    private fun onSuccess(result: EventInfoResponse) {
        // Loading is hidden only when a fragment manager is available to show the result.
        view?.activity?.supportFragmentManager?.let { fragmentManager ->
            resultDialogs.showResult(fragmentManager, branding, result, webLocalizationService, this)
            view?.setLoadingVisibility(false)
        }
    }
}
