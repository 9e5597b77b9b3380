/*
 * Room entity for a named contact point location tied to an office, parcelable so it can be passed
 * between Android components.
 */
package com.belretec.floor.models.room

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "contactPointLocations")
data class ContactPointLocation(
    @PrimaryKey
    val rowGuid: String,
    val name: String,
    val code: String,
    val officeId: Int
) : Parcelable {
    /**
     * Returns only the name, so views that display items by toString show the name.
     */
    override fun toString(): String {
        return name
    }
}
