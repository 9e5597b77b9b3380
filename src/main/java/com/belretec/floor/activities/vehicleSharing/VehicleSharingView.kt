/*
 * The members the presenter calls on the activity: the launch arguments it reads, plus list setup,
 * loading, success, error and coupon-copied rendering. It also extends the adapter's click
 * listener, so list rows report clicks straight to the view.
 */
package com.belretec.floor.activities.vehicleSharing

import com.belretec.floor.activities.base.BaseActivityView
import com.belretec.floor.adapters.VehicleSharingListAdapter
import com.belretec.floor.models.VehicleSharingListItem

interface VehicleSharingView : BaseActivityView, VehicleSharingListAdapter.VehicleSharingClickItemListener {
    val companyKey: String

    val email: String

    fun showOnVehicleListError(message: String?, shouldNavigateBack: Boolean)

    fun showOnVehicleListSuccess(list: List<VehicleSharingListItem>)

    fun initVehicleSharingList()

    fun setLoadingVisibility(visible: Boolean)

    fun showCouponCopied()
}
