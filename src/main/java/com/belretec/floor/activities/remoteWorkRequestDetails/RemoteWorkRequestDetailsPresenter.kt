/*
 * Actions that the details activity forwards from its click handlers. Extending BaseView lets the
 * activity return the presenter from getPresenter. Edit and create also receive the profile,
 * settings and office id read from the screen's extras.
 */
package com.belretec.floor.activities.remoteWorkRequestDetails

import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.RemoteWorkRequest
import com.belretec.floor.models.room.UserCompanyProfile

interface RemoteWorkRequestDetailsPresenter : BaseView {
    fun deleteRemoteWorkRequest(selectedRemoteWorkRequest: RemoteWorkRequest)
    fun editRemoteWorkRequest(userCompanyProfile: UserCompanyProfile, companySettings: CompanySettings, officeId: Int, selectedRemoteWorkRequest: RemoteWorkRequest)
    fun createRemoteWorkRequest(userCompanyProfile: UserCompanyProfile, companySettings: CompanySettings, officeId: Int, selectedRemoteWorkRequest: RemoteWorkRequest)
}
