/*
 * Gson response with the free and total guest parking spot counts, where only the free count is
 * mutable.
 */
package com.belretec.floor.models

import com.google.gson.annotations.SerializedName

data class GuestsParkingSpotsData(

        @SerializedName("free_guests_parking_spots_count")
        var freeGuestParkingSpots: Int,

        @SerializedName("overall_guests_parking_spots_count")
        val overalGuestsParkingSpotsCount: Int

)
