/*
 * Dagger subcomponent that uses RemoteWorkRejectModule to inject the single-request reject
 * activity and returns that activity.
 */
package app.remotework2

import com.belretec.floor.activities.remoteWorkRejectSingleRequest.RemoteWorkRejectSingleRequestActivity
import dagger.Subcomponent

@Subcomponent(modules = [(RemoteWorkRejectModule::class)])
interface RemoteWorkRejectSubcomponent {
    fun inject(activity: RemoteWorkRejectSingleRequestActivity): RemoteWorkRejectSingleRequestActivity
}
