/*
 * Dagger subcomponent that injects the check-in/check-out activity using the view and presenter
 * bindings from CheckInCheckOutModule.
 */
package com.belretec.floor.activities.checkInCheckOut

import dagger.Subcomponent

@Subcomponent(
    modules = [
        CheckInCheckOutModule::class
    ]
)
interface CheckInCheckOutSubcomponent {

    fun inject(activity: CheckInCheckOutActivity): CheckInCheckOutActivity
}
