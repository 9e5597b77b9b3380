/*
 * The operations the presenter can perform on the scanner screen: read the company key, start
 * scanning after a permission check, open app settings, pause or resume the camera, clear the
 * status text, and show or hide loading.
 */
package com.belretec.floor.activities.testResultsQrCodeScanner

import com.belretec.floor.activities.base.BaseActivityView

interface TestResultsQrCodeScannerView : BaseActivityView {

    val companyKey: String

    fun launchScanningWithCheck()

    fun openPermissionSettings()

    fun pauseScanner()

    fun removeBottomText()

    fun resumeScanner()

    fun setLoadingVisibility(visible: Boolean)
}
