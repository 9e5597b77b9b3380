/*
 * Dagger module that hands out the gate list view it was built with and binds
 * GatesListPresenterImpl as GatesListPresenter.
 */
package com.belretec.floor.activities.gateListActivity

import dagger.Module
import dagger.Provides

@Module
class GateListModule(private val view: GatesListView) {

    @Provides
    fun provideView() = view

    @Provides
    fun provideRemoteWorkPresenter(remoteWorkPresenter: GatesListPresenterImpl): GatesListPresenter = remoteWorkPresenter

}
