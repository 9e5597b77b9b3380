/*
 * Contract for reservation data: one call refreshes a company's reservations for a date range as
 * an Rx Maybe, the other streams stored reservations as a Flow.
 */
package com.belretec.floor.repository.reservations

import com.belretec.floor.models.Reservation

import io.reactivex.Maybe

import java.util.Date

import kotlinx.coroutines.flow.Flow

interface ReservationRepository {

    fun syncReservationsRx(
        companyKey: String,
        companyId: Int,
        startDate: Date,
        endDate: Date,
        isParkingAssignmentEnabled: Boolean,
        selectedOfficeId: Int
    ): Maybe<Unit>

    fun observeReservations(companyId: Int, userId: Int, startDate: Date, endDate: Date): Flow<List<Reservation>>
}
