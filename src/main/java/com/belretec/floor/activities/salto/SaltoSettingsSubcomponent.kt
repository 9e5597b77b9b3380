/*
 * Dagger subcomponent that, with SaltoSettingsModule, fills a SaltoSettingsActivity's injected
 * fields and returns it.
 */
package com.belretec.floor.activities.salto

import dagger.Subcomponent

@Subcomponent(modules = [(SaltoSettingsModule::class)])
interface SaltoSettingsSubcomponent {
    fun inject(activity: SaltoSettingsActivity): SaltoSettingsActivity
}
