/*
 * Dagger module that supplies the view passed to its constructor and binds the presenter interface
 * to its injected implementation.
 */
package com.belretec.floor.activities.managerRemoteWorkRequestDetails

import dagger.Module
import dagger.Provides

@Module
class RemoteWorkRequestDetailsModule(private val view: ManagerRemoteWorkRequestDetailsView) {

    @Provides
    fun provideView() = view

    @Provides
    fun providePresenter(remoteWorkPresenter: RemoteWorkRequestDetailsPresenterImpl): RemoteWorkRequestDetailsPresenter =
        remoteWorkPresenter
}
