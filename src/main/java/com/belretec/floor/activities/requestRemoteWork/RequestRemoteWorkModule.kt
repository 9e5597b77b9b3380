/*
 * Supplies the remote-work screen's dependency graph with the view passed in at construction and
 * with the presenter contract.
 */
package com.belretec.floor.activities.requestRemoteWork

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module
import dagger.Provides

@Module
@StabilityInferred(parameters = 0)
class RequestRemoteWorkModule(private val view: RequestRemoteWorkView) {

    @Provides
    fun provideRequestRemoteWorkView(): RequestRemoteWorkView = view

    /**
     * Binds the contract to the concrete presenter, which Dagger resolves from elsewhere in the
     * graph.
     */
    @Provides
    fun provideRemoteWorkPresenter(remoteWorkPresenter: RequestRemoteWorkPresenter): RequestRemoteWorkPresenterContract = remoteWorkPresenter
}
