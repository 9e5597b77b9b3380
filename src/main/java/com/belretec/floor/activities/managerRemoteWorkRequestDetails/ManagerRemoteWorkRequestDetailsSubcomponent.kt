/*
 * Dagger subcomponent built with RemoteWorkRequestDetailsModule; it fills the activity's @Inject
 * fields and returns that same activity.
 */
package com.belretec.floor.activities.managerRemoteWorkRequestDetails

import dagger.Subcomponent

@Subcomponent(modules = [RemoteWorkRequestDetailsModule::class])
interface ManagerRemoteWorkRequestDetailsSubcomponent {
    fun inject(activity: ManagerRemoteWorkRequestDetailsActivity): ManagerRemoteWorkRequestDetailsActivity
}
