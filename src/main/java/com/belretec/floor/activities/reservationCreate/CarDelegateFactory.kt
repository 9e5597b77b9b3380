/*
 * Zero-argument factory that builds a car reservation delegate from the view and from the
 * presenter's disposables, API and DAO repositories and localization service.
 */
package com.belretec.floor.activities.reservationCreate

import com.belretec.floor.activities.reservationCreate.delegates.CarReservationDelegate

internal class CarDelegateFactory(
    private val view: ReservationCreateViewContract,
    private val presenter: BaseReservationPresenter
) : Function0<CarReservationDelegate> {

    /**
     * Each call returns a new delegate.
     */
    override fun invoke(): CarReservationDelegate {
        return CarReservationDelegate(
            view,
            presenter.backgroundDisposables,
            presenter.apiRepository,
            presenter.daoRepository,
            presenter.webLocalizationService
        )
    }
}
