/*
 * Dagger subcomponent that fills RemoteWorkActivity's injected fields from RemoteWorkModule.
 */
package com.belretec.floor.activities.remoteWork

import dagger.Subcomponent

@Subcomponent(modules = [RemoteWorkModule::class])
interface RemoteWorkSubcomponent {
    fun inject(activity: RemoteWorkActivity): RemoteWorkActivity
}
