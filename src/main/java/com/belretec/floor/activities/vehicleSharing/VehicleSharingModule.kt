/*
 * Supplies the screen's Dagger bindings: the view given at construction, and the concrete
 * presenter exposed as its contract.
 */
package com.belretec.floor.activities.vehicleSharing

import dagger.Module
import dagger.Provides

@Module
class VehicleSharingModule(private val viewModel: VehicleSharingView) {
    @Provides
    fun provideView(): VehicleSharingView = viewModel

    @Provides
    fun providePresenter(presenter: VehicleSharingPresenter): VehicleSharingPresenterContract = presenter
}
