/*
 * ZoneArea is one polygon of a zone, with an entry location and an ordered list of points, read
 * from JSON and parcelled inside Zone. Its points list is non-null, so it is written as a size
 * followed by each point, with no presence flag.
 */
package com.belretec.floor.api.reponses.zoneModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ZoneArea(

        @SerializedName("entry_location_x")
        val entryLocationX: Double,

        @SerializedName("entry_location_y")
        val entryLocationY: Double,

        @SerializedName("points")
        val points: List<ZoneAreaPoint>

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes two doubles, then the point count, then three doubles per point. For example, two
     * points take 2 + 1 + 6 slots in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(entryLocationX)
        parcel.writeDouble(entryLocationY)
        parcel.writeInt(points.size)
        points.forEach { it.writeToParcel(parcel, flags) }
    }

    private class ZoneAreaCreator : Parcelable.Creator<ZoneArea> {
        override fun newArray(size: Int): Array<ZoneArea?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads the same layout back. Points are rebuilt in their parcel order and are not sorted
         * here.
         */
        override fun createFromParcel(source: Parcel): ZoneArea {
            val entryLocationX = source.readDouble()
            val entryLocationY = source.readDouble()
            val fSize: Int = source.readInt()
            val arrayList: ArrayList<ZoneAreaPoint> = ArrayList(fSize)
            for (i in 0 until fSize) {
                arrayList.add(ZoneAreaPoint.CREATOR.createFromParcel(source))
            }
            val list = arrayList
            return ZoneArea(entryLocationX, entryLocationY, list)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZoneArea> = ZoneAreaCreator()
    }

}
