/*
 * View contract with one share action taking company, user email, office, result and event values.
 */
package testresult.di

import com.belretec.floor.activities.base.BaseView

interface TestResultShareView : BaseView {
    fun shareClicked(
        companyKey: String,
        userEmail: String,
        officeId: Int,
        result: String,
        eventId: Int,
    )
}
