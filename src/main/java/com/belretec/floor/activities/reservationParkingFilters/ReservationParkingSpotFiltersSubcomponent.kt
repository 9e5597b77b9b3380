/*
 * Dagger subcomponent that uses the parking filters module to inject the parking spot filters
 * activity.
 */
package com.belretec.floor.activities.reservationParkingFilters

import dagger.Subcomponent

@Subcomponent(modules = [ReservationParkingFiltersModule::class])
interface ReservationParkingSpotFiltersSubcomponent {
    fun inject(activity: ReservationParkingSpotFiltersActivity): ReservationParkingSpotFiltersActivity
}
