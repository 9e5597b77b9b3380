/*
 * Handles the result of a parking release request: success restarts the presenter's load chain
 * from the parking settings step, while failure is logged and only hides loading, so the list
 * stays as it was.
 */
package com.belretec.floor.activities.parkingReservation;

import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.models.ParkingReservation;

import timber.log.Timber;

@SuppressWarnings("checkstyle:HiddenField")
class CancelCallback implements ApiRepository.ApiCallback<ParkingReservation> {

    final ParkingReservationPresenterImpl presenter;

    CancelCallback(ParkingReservationPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ParkingReservation response) {
        presenter.loadParkingSettings();
    }

    @Override
    public void onError(ApiException e) {
        Timber.e(e);
        presenter.hideLoading();
    }
}
