/*
 * Keeps locally stored reservations in step with the server and serves them to the UI as domain
 * objects. Reads go through a Room-backed Flow whose entities are turned into Reservation objects.
 * Writes go through an Rx chain that fetches the user's reservations and, when parking assignment
 * is on, today's parking assignments. It then turns them all into entities and hands the whole
 * list to the DAO for the requested date window. A separate repository is consulted only when a
 * zone reservation needs its display name.
 */
package com.belretec.floor.repository.reservations

import com.belretec.floor.api.ApiRepository
import com.belretec.floor.dao.FloorRepository
import com.belretec.floor.dao.ReservationDao
import com.belretec.floor.models.Reservation
import com.belretec.floor.models.ParkingReservationsResponse
import com.belretec.floor.models.ParkingReservation
import com.belretec.floor.models.ParkingDayEnum
import com.belretec.floor.models.room.entity.ReservationEntity

import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.await

/**
 * Combines the network API, the reservation DAO and a second DAO facade for desk zones behind the
 * ReservationRepository interface.
 */
class ReservationRepositoryImpl @Inject constructor(
    private val apiRepository: ApiRepository,
    private val reservationDao: ReservationDao,
    private val daoRepository: FloorRepository,
) : ReservationRepository {

    override fun observeReservations(companyId: Int, userId: Int,startDate: Date, endDate: Date): Flow<List<Reservation>> =
        reservationDao.observeReservations(companyId,startDate, endDate).map { entities ->
            entities.map { it.toDomain() }
        }

    /**
     * Nothing runs until the returned Maybe is subscribed. The network calls and the blocking DAO
     * write both run on the IO scheduler set at the end of the chain.
     */
    override fun syncReservationsRx(
        companyKey: String,
        companyId: Int,
        startDate: Date,
        endDate: Date,
        isParkingAssignmentEnabled: Boolean,
        selectedOfficeId: Int,
    ): Maybe<Unit> {
        // Reservations deleted by an admin or flagged as having no room POI are dropped before
        // storage. The rest are tagged with companyId when their own company id is missing or not
        // positive.
        val regularReservationsSource = apiRepository.getUserReservationsByDay(companyKey, startDate, endDate)
            .map { reservations ->
                reservations
                    .filterNot { it.isDeletedByAdmin || it.isNoPoiRoomReservation }
                    .map { it.toEntity(companyId) }
            }

        // When parking assignment is off, the parking endpoint is never called and only regular
        // reservations are written.
        return if (isParkingAssignmentEnabled) {
            val parkingSource = apiRepository.getUserParkingReservationsObservable(companyKey, selectedOfficeId)
                .map { parkingResponse -> parkingResponse.toParkingReservationEntities(companyId) }

            // The zip emits only if both sources emit; if either completes empty, nothing is
            // written and the result completes empty. If either fails, the error ends the chain
            // and nothing is written.
            Maybe.zip(regularReservationsSource, parkingSource) { regularReservations, parkingReservations ->
                regularReservations + parkingReservations
            }.flatMap { reservations ->
                Maybe.fromCallable {
                    // The full merged list and the date window go to the DAO in a single call.
                    reservationDao.replaceReservations(reservations, startDate, endDate, companyId)
                }
            }
        } else {
            // Same write as the parking branch, but with regular reservations only.
            regularReservationsSource.flatMap { reservations ->
                Maybe.fromCallable {
                    reservationDao.replaceReservations(reservations, startDate, endDate, companyId)
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Copies every stored field across; only poiName may differ, because zone reservations get the
     * zone's name through a suspending lookup.
     */
    private suspend fun ReservationEntity.toDomain(): Reservation {
        val reservationEntity = this
        return Reservation().apply {
            id = reservationEntity.id
            name = reservationEntity.name
            startDate = reservationEntity.startDate
            endDate = reservationEntity.endDate
            username = reservationEntity.username
            isCyclic = reservationEntity.isCyclic
            isMine = reservationEntity.isMine
            companyId = reservationEntity.companyId
            poiId = reservationEntity.poiId
            poiKind = reservationEntity.poiKind
            userId = reservationEntity.userId
            poiName = getReservationName(
                reservationEntity.poiName,
                reservationEntity.deskZoneId,
                reservationEntity.isZoneReservation
            )
            description = reservationEntity.description
            isCheckIn = reservationEntity.isCheckIn
            isReservationConfirmed = reservationEntity.isReservationConfirmed
            gatesId = reservationEntity.gatesId
            attendees = reservationEntity.attendees
            phoneAttendees = reservationEntity.phoneAttendees
            isZoneReservation = reservationEntity.isZoneReservation
            deskZoneId = reservationEntity.deskZoneId
            carId = reservationEntity.userCarsIds
        }
    }

    /**
     * Missing text fields and lists become empty values. A null id, startDate, endDate or gatesId
     * makes the !! throw inside the Rx map, and that surfaces as an error on the sync Maybe.
     */
    private fun Reservation.toEntity(defaultCompanyId: Int): ReservationEntity {
        // For example, a companyId of null or 0 becomes defaultCompanyId, while 7 stays 7.
        val resolvedCompanyId = companyId?.takeIf { it > 0 } ?: defaultCompanyId
        return ReservationEntity(
            id = id!!,
            name = name ?: "",
            startDate = startDate!!,
            endDate = endDate!!,
            username = username ?: "",
            isCyclic = isCyclic,
            isMine = isMine,
            companyId = resolvedCompanyId,
            poiId = poiId,
            poiKind = poiKind,
            userId = userId,
            poiName = poiName ?: "",
            description = description ?: "",
            isCheckIn = isCheckIn,
            isReservationConfirmed = isReservationConfirmed,
            gatesId = gatesId!!,
            phoneAttendees = phoneAttendees ?: listOf(),
            attendees = attendees ?: listOf(),
            isZoneReservation = isZoneReservation,
            deskZoneId = deskZoneId,
            userCarsIds = carId ?: listOf()
        )
    }

    /**
     * Non-zone reservations keep their POI name without touching the DAO. Zone reservations fall
     * back to poiName when the zone lookup gives no value or no name.
     */
    private suspend fun getReservationName(poiName: String, zoneId: Int, isZoneReservation: Boolean): String {
        if (!isZoneReservation) {
            return poiName
        }
        // Suspends until the desk-zone query finishes, so every zone reservation in an observed
        // list costs one query.
        return daoRepository.getDeskZone(zoneId).await().value?.name ?: poiName
    }

}

// Maps today's accepted parking assignments to reservation entities spanning the whole day.
private fun ParkingReservationsResponse.toParkingReservationEntities(companyId: Int): List<ReservationEntity> =
    this.reservationList
        .filter {
            // The isAccepted == true check also rules out a null reservation, which the !! on
            // username below relies on.
            it.reservation?.isAccepted == true && it.type == ParkingDayEnum.TODAY.key
        }
        .map {
            // The id is the assignment id with a prefix, so 42 becomes ASSIGN_42. The start and
            // end are today's date at 00:00 and 23:59, built from the current clock. Cars on the
            // assignment become userCarsIds, or an empty list when there are none.
            ReservationEntity(
                id = "ASSIGN_${it.id}",
                name = it.parking ?: "",
                startDate = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                }.time,
                endDate = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, 23)
                    set(Calendar.MINUTE, 59)
                }.time,
                username = it.reservation!!.parking,
                isCyclic = false,
                isMine = true,
                companyId = companyId,
                0,
                9,
                0,
                poiName = it.parkingSpot ?: "",
                description = it.parkingSpot ?: "",
                false,
                isReservationConfirmed = it.isAccepted,
                gatesId = emptyList(),
                phoneAttendees = emptyList(),
                attendees = emptyList(),
                false,
                0,
                userCarsIds = it.cars?.map { it.id } ?: emptyList()
            )
        }
