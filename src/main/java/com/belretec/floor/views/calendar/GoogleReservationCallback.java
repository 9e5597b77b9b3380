/*
 * Passes a Google calendar response back to the container it was created for. Mapped reservations
 * go to onReservationsLoaded, with a null response counted as a failure. Errors are logged, stop
 * the spinner and reach loadingErrorListener unless they are consent denials.
 */
package com.belretec.floor.views.calendar;

import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.models.ConsentDeniedException;
import com.belretec.floor.models.GoogleReservationDefinition;

import mappers.ReservationMapper;

import timber.log.Timber;

class GoogleReservationCallback implements ApiRepository.ApiCallback<GoogleReservationDefinition> {
    /**
     * Uses the container's package-private members, so this class must stay in the same package.
     */
    final CalendarContainer container;

    GoogleReservationCallback(CalendarContainer container) {
        this.container = container;
    }

    @Override
    public void onSuccess(GoogleReservationDefinition response) {
        container.onReservationsLoaded(response != null, ReservationMapper.fromGoogleDefinition(response));
    }

    @Override
    public void onError(ApiException exception) {
        Timber.e(exception);
        container.stopRefreshing();
        if (container.loadingErrorListener != null && !(exception.getThrowable() instanceof ConsentDeniedException)) {
            container.loadingErrorListener.onError(exception);
        }
    }
}
