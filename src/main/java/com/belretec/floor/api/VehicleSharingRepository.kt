/*
 * Merges an office's shareable vehicles with their coupons into vehicle sharing list items using
 * Maybe.zip.
 */
package com.belretec.floor.api

import com.belretec.floor.api.clients.OAuthApiClient
import com.belretec.floor.models.VehicleSharingListItem
import io.reactivex.Maybe
import javax.inject.Inject

class VehicleSharingRepository @Inject constructor(private val apiClient: OAuthApiClient) {

    fun fetchVehicleSharingList(companyKey: String?, officeId: Int): Maybe<List<VehicleSharingListItem>> {
        // There is no defaultIfEmpty here, so if either source completes empty, the result also
        // completes without a list.
        return Maybe.zip(
                apiClient.getAvailableVehiclesToShareList(companyKey, officeId),
                apiClient.getVehiclesToShareCouponsList(companyKey, officeId)
        ) { vehicleList, couponsList ->
            VehicleSharingListItem.Converter.convertToVehicleSharingListItems(vehicleList, couponsList)
        }
    }
}
