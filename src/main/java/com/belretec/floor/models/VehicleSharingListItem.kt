/*
 * Merges two lists, vehicles and coupons, into one list of items, each tagged with a ListItemType.
 * The Converter copies the vehicle fields into vehicle items and leaves the coupon field null.
 * Coupon items get only an id and the coupon text.
 */
package com.belretec.floor.models

import kotlin.jvm.JvmStatic

data class VehicleSharingListItem(
    val id: Int,
    val listItemType: ListItemType,

    /*list item vehicle data*/
    val name: String?,
    val type: AvailableVehiclesToShareModel.Type?,
    val vehiclesCount: Int?,
    val maxVehicles: Int?,
    val url: String?,
    /*end list item vehicle data*/

    /*list item coupon data*/
    val coupon: String?
    /*end list item coupon data*/
) {
    /**
     * Set once at construction and not recomputed, e.g. 3 and 5 give "3/5"; coupon items have both
     * values null, so they get "null/null".
     */
    var occupiedToMaxVehicles: String? = "$vehiclesCount/$maxVehicles"

    enum class ListItemType {
        VEHICLE,
        COUPON
    }

    class Converter {
        companion object {
            @JvmStatic
            fun convertToVehicleSharingListItems(
                vehicleList: List<AvailableVehiclesToShareModel>,
                couponsList: List<VehiclesToShareCouponModel>
            ): List<VehicleSharingListItem> {
                val itemList = mutableListOf<VehicleSharingListItem>()
                // Vehicles are added before coupons, so every vehicle item comes before every
                // coupon item, and each input keeps its own order.
                for (vehicle in vehicleList) {
                    itemList.add(
                        VehicleSharingListItem(
                            vehicle.id,
                            ListItemType.VEHICLE,
                            vehicle.name,
                            vehicle.type,
                            vehicle.vehiclesCount,
                            vehicle.maxVehicles,
                            vehicle.url,
                            null
                        )
                    )
                }

                // Coupon items keep only the id and value; every vehicle-specific field is null.
                for (coupon in couponsList) {
                    itemList.add(
                        VehicleSharingListItem(
                            coupon.id,
                            ListItemType.COUPON,
                            null,
                            null,
                            null,
                            null,
                            null,
                            coupon.value
                        )
                    )
                }

                return itemList
            }
        }
    }
}
