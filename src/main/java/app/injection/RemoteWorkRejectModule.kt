/*
 * Dagger module that puts the activity's view into the graph and exposes the presenter as
 * RemoteWorkRejectView. The presenter's constructor receives the view supplied here.
 */
package app.injection

import dagger.Module
import dagger.Provides

@Module
class RemoteWorkRejectModule(private val view: RemoteWorkRejectActivityView) {

    @Provides
    fun provideRemoteWorkRejectView(remoteWorkRejectPresenter: RemoteWorkRejectPresenter): RemoteWorkRejectView = remoteWorkRejectPresenter

    @Provides
    fun provideActivityView(): RemoteWorkRejectActivityView = view
}
