/*
 * Actions the details screen hands off. acceptRequest approves the given request under a company
 * key. rejectRequest takes, as arguments, everything the separate rejection screen needs.
 */
package com.belretec.floor.activities.managerRemoteWorkRequestDetails

import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.TeamRemoteWorkRequest
import com.belretec.floor.models.room.UserCompanyProfile

interface RemoteWorkRequestDetailsPresenter : BaseView {

    fun acceptRequest(companyKey: String, selectedRemoteWorkRequest: TeamRemoteWorkRequest)

    fun rejectRequest(selectedRemoteWorkRequest: TeamRemoteWorkRequest, officeId: Int, companySettings: CompanySettings,
                      userCompanyProfile: UserCompanyProfile)
}
