/*
 * Contract between the details screen and its presenter: it exposes the office id, company
 * settings and company key, plus the accept and reject tap handlers.
 */
package com.belretec.floor.activities.managerRemoteWorkRequestDetails

import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.activities.base.BaseActivityView

interface ManagerRemoteWorkRequestDetailsView : BaseActivityView {
    val officeId: Int
    val companySettings: CompanySettings
    val companyKey: String


    fun onAcceptClicked()

    fun onRejectClicked()
}
