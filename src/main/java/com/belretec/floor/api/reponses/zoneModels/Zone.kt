/*
 * Zone holds one map zone read from JSON through Gson field names and is passed between Android
 * components as a Parcelable. writeToParcel and ZoneCreator.createFromParcel must match field by
 * field and in the same order. Each nullable value is written after a 0/1 presence flag, and the
 * area list is written after its size. Each ZoneArea writes and reads its own bytes through its
 * own parcel code.
 */
package com.belretec.floor.api.reponses.zoneModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.belretec.floor.models.room.MapPrintable

/**
 * The four location fields implement MapPrintable and are nullable, so a coordinate missing from
 * the JSON stays null. The parcel format keeps that null distinct from a coordinate of zero.
 */
data class Zone(
        @SerializedName("area_type")
        val areaType: Int,

        @SerializedName("areas")
        val areas: List<ZoneArea>?,

        @SerializedName("location_x1")
        override val locationX1: Int?,
        @SerializedName("location_x2")
        override val locationX2: Int?,
        @SerializedName("location_y1")
        override val locationY1: Int?,
        @SerializedName("location_y2")
        override val locationY2: Int?,

        @SerializedName("transparent_on_map")
        val transparentOnMap: Boolean

) : MapPrintable, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(areaType)
        // Three areas are written as 1, then 3, then each area's bytes. A null list is written as
        // just 0, while an empty list is written as 1 then 0, so the two cases survive the round
        // trip as different values.
        if (areas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(areas.size)
            areas.forEach { it.writeToParcel(parcel, flags) }
        }
        if (locationX1 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(locationX1)
        }
        if (locationX2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(locationX2)
        }
        if (locationY1 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(locationY1)
        }
        if (locationY2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(locationY2)
        }
        // The boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (transparentOnMap) 1 else 0)
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Changing the order on either
     * side shifts every later read onto the wrong bytes.
     */
    private class ZoneCreator : Parcelable.Creator<Zone> {
        override fun newArray(size: Int): Array<Zone?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): Zone {
            val areaType = source.readInt()
            val notNullAreas: Int = source.readInt()
            val areas: List<ZoneArea>? =
                    if (notNullAreas == 0) {
                        null
                    } else {
                        // This size fixes the list's initial capacity and the loop count. Each
                        // pass consumes one whole ZoneArea, including its points, from the parcel
                        // stream.
                        val fSize: Int = source.readInt()
                        val arrayList: ArrayList<ZoneArea> = ArrayList(fSize)
                        for (i in 0 until fSize) {
                            arrayList.add(ZoneArea.CREATOR.createFromParcel(source))
                        }
                        arrayList
                    }
            val notNullLocationX1: Int = source.readInt()
            val locationX1: Int? =
                    if (notNullLocationX1 == 0) {
                        null
                    } else {
                        source.readInt()
                    }

            val notNullLocationX2: Int = source.readInt()
            val locationX2: Int? =
                    if (notNullLocationX2 == 0) {
                        null
                    } else {
                        source.readInt()
                    }

            val notNullLocationY1: Int = source.readInt()
            val locationY1: Int? =
                    if (notNullLocationY1 == 0) {
                        null
                    } else {
                        source.readInt()
                    }

            val notNullLocationY2: Int = source.readInt()
            val locationY2: Int? =
                    if (notNullLocationY2 == 0) {
                        null
                    } else {
                        source.readInt()
                    }

            val transparentOnMap = source.readInt() != 0

            return Zone(
                    areaType,
                    areas,
                    locationX1, locationX2,
                    locationY1, locationY2,
                    transparentOnMap)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Zone> = ZoneCreator()
    }

}
