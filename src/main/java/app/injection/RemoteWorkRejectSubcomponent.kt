/*
 * Dagger subcomponent that uses RemoteWorkRejectModule to inject RemoteWorkRejectRequestActivity.
 * The inject method returns the same activity instance it was given.
 */
package app.injection

import com.belretec.floor.activities.remoteWorkRejectRequest.RemoteWorkRejectRequestActivity
import dagger.Subcomponent

@Subcomponent(modules = [RemoteWorkRejectModule::class])
interface RemoteWorkRejectSubcomponent {
    fun inject(remoteWorkRejectActivity: RemoteWorkRejectRequestActivity): RemoteWorkRejectRequestActivity
}
