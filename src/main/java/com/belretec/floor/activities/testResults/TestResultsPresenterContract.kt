/*
 * Actions the test-results screen calls on its presenter: expiration and status checks, sharing
 * permission, key-sent lookup.
 */
package com.belretec.floor.activities.testResults

import com.belretec.floor.activities.base.BaseView

interface TestResultsPresenterContract : BaseView {
    fun checkTestExpirationDate()
    fun checkRegistrationStatus()
    fun setPermissionStatus(isGranted: Boolean, officeId: Int)
    fun checkIfKeyIsSent(companyKey: String): Boolean
}
