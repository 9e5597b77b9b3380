@file:JvmName("DashboardReservationKt")

package com.belretec.floor.domain.dashboard.model

// Orders reservations by poi kind (9, 8, 2, 10, then any other), then by start date.
fun List<DashboardReservation>.sortReservations() = this.sortedWith(
    compareBy<DashboardReservation>(
        { (reservation, _) ->
            when (reservation.poiKind) {
                // Lower rank sorts earlier. sortedWith is stable, so reservations with equal rank
                // and start date keep their input order.
                2 -> 3
                8 -> 2
                9 -> 1
                10 -> 4
                else -> 5
            }
        }, { (reservation) ->
            reservation.startDate
        },
    ),
)
