/*
 * Zero-argument factory that builds an amenities reservation delegate from the view and from the
 * presenter's repositories, background disposables, car delegate and POI lists.
 */
package com.belretec.floor.activities.reservationCreate

import com.belretec.floor.activities.reservationCreate.delegates.AmenitiesReservationDelegate

internal class AmenitiesDelegateFactory(
    private val view: ReservationCreateViewContract,
    private val presenter: BaseReservationPresenter
) : Function0<AmenitiesReservationDelegate> {

    /**
     * Each call builds a new delegate from the presenter's properties as they read at that moment.
     */
    override fun invoke(): AmenitiesReservationDelegate {
        return AmenitiesReservationDelegate(
            view,
            presenter.repository,
            presenter.daoRepository,
            presenter.carReservationDelegate,
            presenter.backgroundDisposables,
            presenter.companyPois,
            presenter.freePoisToShowOnList
        )
    }
}
