/*
 * Dagger module that gives the graph the details activity as its view and binds the presenter
 * interface to RemoteWorkRequestDetailsPresenterImpl.
 */
package com.belretec.floor.activities.remoteWorkRequestDetails

import dagger.Module
import dagger.Provides

@Module
class RemoteWorkRequestDetailsModule(private val view: RemoteWorkRequestDetailsView) {

    @Provides
    fun providePresenter(remoteWorkPresenter: RemoteWorkRequestDetailsPresenterImpl): RemoteWorkRequestDetailsPresenter = remoteWorkPresenter

    @Provides
    fun provideView(): RemoteWorkRequestDetailsView = view
}
