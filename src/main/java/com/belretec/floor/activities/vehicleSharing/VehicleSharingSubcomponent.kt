/*
 * Dagger subcomponent that injects the vehicle sharing activity using VehicleSharingModule's
 * bindings.
 */
package com.belretec.floor.activities.vehicleSharing

import dagger.Subcomponent

@Subcomponent (modules = [VehicleSharingModule::class])
interface VehicleSharingSubcomponent {
    fun inject(activity: VehicleSharingActivity): VehicleSharingActivity
}
