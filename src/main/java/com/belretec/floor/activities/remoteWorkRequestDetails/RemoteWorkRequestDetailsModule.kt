package com.belretec.floor.activities.remoteWorkRequestDetails

import dagger.Module
import dagger.Provides

@Module
class RemoteWorkRequestDetailsModule(private val view: RemoteWorkRequestDetailsView) {

    @Provides
    fun providePresenter(remoteWorkPresenter: RemoteWorkRequestDetailsPresenter2): RemoteWorkRequestDetailsPresenter = remoteWorkPresenter

    @Provides
    fun provideView(): RemoteWorkRequestDetailsView = view
}
