/*
 * What the presenter needs from the test-results screen: the validity banner, the acceptance
 * dialog, tab visibility, and company and office identifiers.
 */
package com.belretec.floor.activities.testResults

import com.belretec.floor.activities.base.BaseActivityView
import com.belretec.floor.models.room.CompanySettings

interface TestResultsView : BaseActivityView {
    fun showAcceptanceDialog()
    fun showTestValidityInfo(message: String)
    fun hideTestValidityInfo()
    val companyKey: String
    val officeId: Int
    val companySettings: CompanySettings
    fun setTabVisibility(isVisible:Boolean)
}
