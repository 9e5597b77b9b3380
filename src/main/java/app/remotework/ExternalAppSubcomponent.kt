/*
 * Dagger subcomponent that injects an ExternalAppActivity from RemoteWorkModule bindings; inject
 * returns the activity passed in.
 */
package app.remotework

import com.belretec.floor.activities.externalAppActivity.ExternalAppActivity
import dagger.Subcomponent

@Subcomponent(modules = [RemoteWorkModule::class])
interface ExternalAppSubcomponent {
    fun inject(activity: ExternalAppActivity): ExternalAppActivity
}
