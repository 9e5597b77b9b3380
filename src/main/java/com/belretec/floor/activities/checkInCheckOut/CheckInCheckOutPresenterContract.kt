/*
 * Declares the presenter operations the check-in/check-out screen calls: handling a denied
 * permission and handling a scanned reservation QR code.
 */
package com.belretec.floor.activities.checkInCheckOut

import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.models.ReservationType
import com.journeyapps.barcodescanner.BarcodeResult as ScanResult

interface CheckInCheckOutPresenterContract : BaseView {

    fun showPermissionDeniedDialog(neverAskAgainClicked: Boolean)

    fun onReservationQrScanned(result: ScanResult, reservationType: ReservationType)
}
