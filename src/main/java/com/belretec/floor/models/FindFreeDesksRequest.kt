/*
 * Gson request body for a free-desk search over a Date range.
 */
package com.belretec.floor.models

import com.google.gson.annotations.SerializedName

import java.util.Date

data class FindFreeDesksRequest (
        @SerializedName("Start")
        val start: Date,

        @SerializedName("End")
        val end: Date
) {

     /**
      * These filters are declared in the class body, so they are left out of equals, hashCode,
      * toString and copy, and they default to empty lists.
      */
     @SerializedName("Equipment")
     var equipmentList: List<Int> = emptyList()

     @SerializedName("DeskProperty")
     var deskPropertyList: List<String> = emptyList()
}
