/*
 * Defines the Room row for the reservations table, with one field per column and a string id as
 * primary key. Room can store the Date and List fields only through type converters registered on
 * the database.
 */
package com.belretec.floor.models.room.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.belretec.floor.models.AttendeePhoneEmail
import com.belretec.floor.models.ReservationAttendee
import java.util.Date

/**
 * In SQLite, each composite index helps queries that filter on its leading column, so filters on
 * startDate or poiId alone can use it but filters on endDate or poiKind alone cannot.
 */
@Entity(
    tableName = "reservations",
    indices = [Index(name = "index_reservations_dates", value = ["startDate", "endDate"]),
        Index(name = "index_reservations_poi", value = ["poiId", "poiKind"])]
)
/**
 * Room replaces an existing row on insert only when the DAO asks for that conflict strategy.
 */
data class ReservationEntity(
    @PrimaryKey
    val id: String,
    val name: String,
    val startDate: Date,
    val endDate: Date,
    val username: String,
    val isCyclic: Boolean,
    val isMine: Boolean,
    val companyId: Int,
    val poiId: Int,
    val poiKind: Int,
    val userId: Int,
    val poiName: String,
    val description: String?,
    val isCheckIn: Boolean,
    val isReservationConfirmed: Boolean,
    val gatesId: List<Int>,
    val phoneAttendees: List<AttendeePhoneEmail>,
    val attendees: List<ReservationAttendee>,
    val isZoneReservation: Boolean,
    val deskZoneId: Int,
    val userCarsIds: List<Int>,
)
