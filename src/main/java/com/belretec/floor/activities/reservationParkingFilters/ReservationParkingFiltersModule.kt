/*
 * Dagger module that binds the injected presenter as the contract and provides the view handed to
 * its constructor.
 */
package com.belretec.floor.activities.reservationParkingFilters

import dagger.Module
import dagger.Provides

@Module
class ReservationParkingFiltersModule(private val viewModel: ReservationParkingFiltersView) {
    @Provides
    fun bindPresenter(presenter: ReservationParkingFiltersPresenter): ReservationParkingFiltersContract = presenter
    @Provides
    fun provideView(): ReservationParkingFiltersView = viewModel

}
