/*
 * Logs each throwable it receives as an error through Timber.
 */
package com.belretec.floor.activities.reservationCreate

import timber.log.Timber

internal object ErrorLogFunction : Function1<Throwable, Unit> {

    override fun invoke(exception: Throwable) {
        Timber.e(exception)
    }
}
