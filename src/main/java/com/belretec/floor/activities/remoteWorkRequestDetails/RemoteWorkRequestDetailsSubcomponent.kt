/*
 * Injects the details activity using RemoteWorkRequestDetailsModule, and inject returns the same
 * activity it was given.
 */
package com.belretec.floor.activities.remoteWorkRequestDetails

import dagger.Subcomponent

@Subcomponent(modules = [RemoteWorkRequestDetailsModule::class])
interface RemoteWorkRequestDetailsSubcomponent {
    fun inject(activity: RemoteWorkRequestDetailsActivity): RemoteWorkRequestDetailsActivity
}
