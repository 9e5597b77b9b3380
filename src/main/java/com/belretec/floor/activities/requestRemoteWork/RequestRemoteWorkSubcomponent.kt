/*
 * Dagger subcomponent that injects the remote-work activity using the module's bindings.
 */
package com.belretec.floor.activities.requestRemoteWork

import dagger.Subcomponent

@Subcomponent(modules = [RequestRemoteWorkModule::class])
interface RequestRemoteWorkSubcomponent {
    fun inject(activity: RequestRemoteWorkActivity): RequestRemoteWorkActivity
}
