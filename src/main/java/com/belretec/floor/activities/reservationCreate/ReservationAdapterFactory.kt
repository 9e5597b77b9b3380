/*
 * Zero-argument factory that returns a new string adapter on every call.
 */
package com.belretec.floor.activities.reservationCreate

internal object ReservationAdapterFactory : Function0<ReservationStringAdapter> {
    override fun invoke(): ReservationStringAdapter {
        return ReservationStringAdapter()
    }
}
