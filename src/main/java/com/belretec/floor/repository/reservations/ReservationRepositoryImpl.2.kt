package com.belretec.floor.repository.reservations

import com.belretec.floor.models.ParkingDayEnum
import com.belretec.floor.models.ParkingReservation
import com.belretec.floor.models.ParkingReservationsResponse
import com.belretec.floor.models.room.entity.ReservationEntity

import java.util.Calendar

// Maps today's accepted parking assignments to reservation entities spanning the whole day.
private fun ParkingReservationsResponse.toParkingReservationEntities(companyId: Int): List<ReservationEntity> =
    this.reservationList
        .filter {
            // The isAccepted == true check also rules out a null reservation, which the !! on
            // deskId below relies on.
            it.reservation?.isAccepted == true && it.type == ParkingDayEnum.TODAY.key
        }
        .map {
            // Each bound reads the clock separately and keeps its current seconds and
            // milliseconds, so the range runs from 00:00:ss to 23:59:ss today.
            ReservationEntity(
                id = "ASSIGN_${it.id}",
                description = it.parking ?: "",
                dateFrom = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                }.time,
                dateTo = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, 23)
                    set(Calendar.MINUTE, 59)
                }.time,
                deskId = it.reservation!!.parking,
                isDayEntity = false,
                isReservedParkingSpot = true,
                companyId = companyId,
                0,
                9,
                0,
                parkingSpot = it.parkingSpot ?: "",
                parkingText = it.parkingSpot ?: "",
                false,
                isReservationAccepted = it.isAccepted,
                participants = emptyList(),
                syncedParticipants = emptyList(),
                parkingUser = emptyList(),
                false,
                0,
                carIds = it.cars?.map { it.id } ?: emptyList()
            )
        }
