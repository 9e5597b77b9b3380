/*
 * The presenter contract the scanner activity calls: camera permission denials, marked as
 * retryable or permanent, and every decoded barcode.
 */
package com.belretec.floor.activities.testResultsQrCodeScanner

import com.journeyapps.barcodescanner.BarcodeResult
import com.belretec.floor.activities.base.BaseView

interface TestResultsQrCodeScannerPresenter : BaseView {

    fun onPermissionDenied(isPermanentlyDenied: Boolean)

    fun onScanResult(rawResult: BarcodeResult)
}
