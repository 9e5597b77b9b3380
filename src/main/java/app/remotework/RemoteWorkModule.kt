/*
 * Dagger module that supplies the view given to its constructor and exposes
 * RemoteWorkPresenterImpl as RemoteWorkPresenter.
 */
package app.remotework

import dagger.Module
import dagger.Provides

@Module
class RemoteWorkModule(private val view: RemoteWorkView) {

    @Provides
    fun providePresenter(remoteWorkPresenter: RemoteWorkPresenterImpl): RemoteWorkPresenter = remoteWorkPresenter

    @Provides
    fun provideView(): RemoteWorkView = view
}
