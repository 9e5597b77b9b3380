/*
 * ZoneAreaPoint is one vertex of an area polygon and is ordered by sortOrder.
 */
package com.belretec.floor.api.reponses.zoneModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import utils.AngleUtils

data class ZoneAreaPoint(

        @SerializedName("sort_order")
        val sortOrder: Double,

        @SerializedName("location_x")
        val locationX: Double,

        @SerializedName("location_y")
        val locationY: Double

) : Parcelable, Comparable<ZoneAreaPoint> {

    /**
     * Only sortOrder affects the ordering, and the locations play no part. The difference of the
     * two sort orders is passed to AngleUtils.toCompareResult, which turns it into the Int result.
     */
    override fun compareTo(other: ZoneAreaPoint): Int {
        return AngleUtils.toCompareResult(sortOrder - other.sortOrder)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes three doubles in the same order the creator reads them: sort order, x, then y.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(sortOrder)
        parcel.writeDouble(locationX)
        parcel.writeDouble(locationY)
    }

    private class ZoneAreaPointCreator : Parcelable.Creator<ZoneAreaPoint> {
        override fun newArray(size: Int): Array<ZoneAreaPoint?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): ZoneAreaPoint {
            val sort: Double = source.readDouble()
            val x: Double = source.readDouble()
            val y: Double = source.readDouble()
            return ZoneAreaPoint(sort, x, y)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZoneAreaPoint> = ZoneAreaPointCreator()
    }

}
