/*
 * Dagger subcomponent that uses RequestLocationModule to inject RequestLocationActivity's
 * presenter.
 */
package com.belretec.floor.activities.requestLocationActivity

import dagger.Subcomponent

@Subcomponent(modules = [RequestLocationModule::class])
interface RequestLocationSubcomponent {
    fun inject(activity: RequestLocationActivity): RequestLocationActivity
}
