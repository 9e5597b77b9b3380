/*
 * Drives a QR scanning screen that sends a scanned reservation code to the backend and reports the
 * outcome in a statement dialog. Lifecycle callbacks start, resume and pause the view's scanner. A
 * scan pauses the scanner and shows loading, then runs one of three API requests chosen by
 * reservation type. All three requests share one lazily built ScanResultCallback. On success it
 * shows the server message and finishes the screen; on failure it resumes scanning, either at once
 * or after an error dialog.
 */
package com.belretec.floor.activities.checkInCheckOut

import android.content.Context
import com.belretec.floor.activities.base.BasePresenter
import com.belretec.floor.api.ApiException
import com.belretec.floor.api.ApiRepository.ApiCallback
import com.belretec.floor.dialogs.StatementDialog.KindOfStatement
import com.belretec.floor.models.BaseResponseBody
import com.belretec.floor.models.ConsentDeniedException
import com.belretec.floor.models.ReservationType
import com.belretec.officeapp.belretec.R
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import com.journeyapps.barcodescanner.BarcodeResult as ScanResult

class CheckInCheckOutPresenter @Inject constructor(
    view: CheckInCheckOutView?,
) : BasePresenter<CheckInCheckOutView>(view), CheckInCheckOutPresenterContract {

    @Inject
    lateinit var context: Context

    /**
     * Built on first use and reused for every request, so all reservation types share the same
     * success and error handling.
     */
    private val scanCallback by lazy {
        ScanResultCallback(view, this)
    }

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

    override fun showPermissionDeniedDialog(neverAskAgainClicked: Boolean) {
        // Picks one of two localized failure texts depending on whether the user chose never ask
        // again.
        val failureText = if (neverAskAgainClicked) R.string.view_82_text_3 else R.string.view_82_text_2

        showStatementDialog(
            KindOfStatement.FAILURE,
            webLocalizationService.provide(failureText)!!
        ).setDismissListener {
            // After never ask again, the only route left is the app's permission settings;
            // otherwise the screen simply closes.
            if (neverAskAgainClicked) view?.openPermissionSettings()
            else finish()
        }
    }

    override fun onReservationQrScanned(result: ScanResult, reservationType: ReservationType) {
        val scannedQrData = result.text

        // Loading is shown and the scanner paused before the request, so no further scans are sent
        // while one is pending; the callback reverses both.
        view?.setLoadingVisibility(true)
        view?.pauseScanner()

        when (reservationType) {
            // Desk and zone codes share the desk endpoint. The !! throws if the scan produced no
            // text, and any other reservation type sends nothing.
            ReservationType.DESK, ReservationType.ZONE -> sendDeskReservationQr(scannedQrData!!)
            ReservationType.ROOM -> sendRoomReservationQr(scannedQrData!!)
            ReservationType.AMENITIES -> sendAmenityReservationQr(scannedQrData!!)
            else -> {}
        }
    }

    private fun sendDeskReservationQr(reservationCode: String) {
        // companyKey is read from the view at call time; the subscription joins
        // backgroundDisposables alongside the presenter's other requests.
        apiRepository.deskReservationCheckInCheckOut(view?.companyKey, reservationCode, scanCallback).addTo(backgroundDisposables)

    }

    private fun sendRoomReservationQr(meetupCode: String) {
        apiRepository.requestRoomReservationWithQr(view?.companyKey, meetupCode, scanCallback).addTo(backgroundDisposables)

    }

    private fun sendAmenityReservationQr(amenityCode: String) {
        apiRepository.requestAmenityReservationWithQr(view?.companyKey, amenityCode, scanCallback).addTo(backgroundDisposables)

    }

    /**
     * Holds its own view and presenter references. Every outcome clears the view's loading flag;
     * only success closes the screen, while errors return to scanning.
     */
    private class ScanResultCallback(private val view: CheckInCheckOutView?, private val presenter: CheckInCheckOutPresenter) : ApiCallback<BaseResponseBody> {

        override fun onSuccess(result: BaseResponseBody?) {
            view?.setLoadingVisibility(false)
            // The screen finishes only when the success dialog's callback runs.
            presenter.showStatementDialog(
                KindOfStatement.SUCCESS,
                result?.message
            ) { presenter.finish() }
        }

        override fun onError(e: ApiException?) {
            // BasePresenter's hideLoading is called in addition to the view's own loading flag,
            // which both branches below also clear.
            presenter.hideLoading()

            if (e?.throwable is ConsentDeniedException) {
                // Denied consent shows no error dialog; scanning simply resumes
                view?.resumeScanner()
                view?.setLoadingVisibility(false)
            } else {
                // Scanning resumes only once the failure dialog's callback runs, so the error is
                // read before the next scan.
                presenter.showStatementDialog(KindOfStatement.FAILURE, e?.message) {
                    view?.resumeScanner()
                    view?.setLoadingVisibility(false)
                }
            }
        }
    }
}
