/*
 * Supplies Dagger with this activity as RemoteWorkView and RemoteWorkPresenterImpl as
 * RemoteWorkPresenter.
 */
package com.belretec.floor.activities.remoteWork

import dagger.Module
import dagger.Provides

@Module
class RemoteWorkModule(private val view: RemoteWorkView) {

    @Provides
    fun providePresenter(remoteWorkPresenter: RemoteWorkPresenterImpl): RemoteWorkPresenter {
        return remoteWorkPresenter
    }

    @Provides
    fun provideView(): RemoteWorkView {
        return view
    }
}
