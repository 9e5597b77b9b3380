/*
 * Dagger module for the reject screen. It supplies the screen given at construction and binds
 * RemoteWorkRejectionPresenter as the RemoteWorkRejectView.
 */
package app.remotework2

import dagger.Module
import dagger.Provides

@Module
class RemoteWorkRejectModule(private val view: RemoteWorkRejectScreen) {

    @Provides
    fun provideView(): RemoteWorkRejectScreen {
        return view
    }

    @Provides
    fun provideRemoteWorkRejectView(remoteWorkRejectPresenter: RemoteWorkRejectionPresenter): RemoteWorkRejectView {
        return remoteWorkRejectPresenter
    }
}
