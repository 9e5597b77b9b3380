/*
 * What the gate list presenter needs from its screen: office and company data for requests, and a
 * success snackbar.
 */
package com.belretec.floor.activities.gateListActivity

import com.belretec.floor.activities.base.BaseActivityView
import com.belretec.floor.models.room.CompanySettings

interface GatesListView: BaseActivityView {
    val officeId: Int
    val companySettings: CompanySettings
    val companyKey: String

    fun showSnackbar()
}
