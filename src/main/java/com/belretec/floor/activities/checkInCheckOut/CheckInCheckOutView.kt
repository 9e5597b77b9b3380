/*
 * Defines what the check-in/check-out screen exposes to its presenter: the company key sent with
 * each request, scanner control, loading state and opening permission settings.
 */
package com.belretec.floor.activities.checkInCheckOut

import com.belretec.floor.activities.base.BaseActivityView

interface CheckInCheckOutView : BaseActivityView {

    val companyKey: String

    fun launchScanningWithCheck()

    fun removeBottomText()

    fun setLoadingVisibility(isVisible: Boolean)

    fun resumeScanner()

    fun pauseScanner()

    fun openPermissionSettings()
}
