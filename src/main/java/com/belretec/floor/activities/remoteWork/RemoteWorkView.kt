/*
 * Values the remote-work view must provide: its office id, its company settings and the company
 * key.
 */
package com.belretec.floor.activities.remoteWork

import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.activities.base.BaseActivityView

interface RemoteWorkView : BaseActivityView {
    val officeId: Int
    val companySettings: CompanySettings
    val companyKey: String
}
