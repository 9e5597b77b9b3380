/*
 * Dagger subcomponent built from ReservationDeskFiltersModule; inject fills the activity's
 * dependencies and returns that same activity.
 */
package com.belretec.floor.activities.reservationDeskFilters

import dagger.Subcomponent

@Subcomponent(modules = [ReservationDeskFiltersModule::class])
interface ReservationDeskFiltersSubcomponent {
    fun inject(activity: ReservationDeskFiltersActivity): ReservationDeskFiltersActivity
}
