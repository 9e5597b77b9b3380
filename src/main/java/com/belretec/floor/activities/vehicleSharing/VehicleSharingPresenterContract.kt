/*
 * Row click callbacks the activity forwards to its presenter, alongside whatever BaseView
 * requires.
 */
package com.belretec.floor.activities.vehicleSharing

import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.models.VehicleSharingListItem

interface VehicleSharingPresenterContract: BaseView {
    fun onCouponClicked(modelSharingList: VehicleSharingListItem)
    fun onVehicleClicked(modelSharingList: VehicleSharingListItem)
}
