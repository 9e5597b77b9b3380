/*
 * Dagger module for the desk-filters screen: supplies the view passed in and binds
 * ReservationDeskFiltersPresenter as ReservationDeskTimeView.
 */
package com.belretec.floor.activities.reservationDeskFilters

import dagger.Module
import dagger.Provides

@Module
class ReservationDeskFiltersModule(private val viewModel: ReservationDeskFiltersView) {

    @Provides
    fun providePresenterView(presenter: ReservationDeskFiltersPresenter): ReservationDeskTimeView = presenter

    @Provides
    fun provideFiltersView(): ReservationDeskFiltersView = viewModel
}
