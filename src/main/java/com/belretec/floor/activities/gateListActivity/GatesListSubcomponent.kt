/*
 * Dagger subcomponent that injects GatesListActivity through GateListModule.
 */
package com.belretec.floor.activities.gateListActivity

import dagger.Subcomponent

@Subcomponent(modules = [GateListModule::class])
interface GatesListSubcomponent {
    fun inject(activity: GatesListActivity): GatesListActivity
}
