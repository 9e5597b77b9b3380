/*
 * View contract exposing company key, office id and company settings, and toggling the share
 * button.
 */
package testresult.di

import com.belretec.floor.activities.base.BaseActivityView
import com.belretec.floor.models.room.CompanySettings

interface TestResultScreenView : BaseActivityView {
    val companyKey: String
    val officeId: Int
    val companySettings: CompanySettings

    fun setShareButtonEnabled(isEnabled: Boolean)
}
