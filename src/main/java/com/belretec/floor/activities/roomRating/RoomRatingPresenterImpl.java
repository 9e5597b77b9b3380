/*
 * Validates the user's star rating and sends it, with identifiers from the reservation, to the API
 * for the view's company. submit is the entry point from the activity. A zero rating only shows
 * the view's error; any other value builds a Rating and starts the request with a loading
 * indicator. On success, a success dialog appears and the screen finishes once it is dismissed. On
 * failure, a dialog shows the error message unless the cause was a consent denial.
 * onActivityCreated fills in room info, listeners and the close icon.
 */
package com.belretec.floor.activities.roomRating;

import android.content.DialogInterface;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.models.BaseResponseBody;
import com.belretec.floor.models.ConsentDeniedException;
import com.belretec.floor.models.RateRoomNotificationResponse;
import com.belretec.floor.models.Rating;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

public class RoomRatingPresenterImpl extends BasePresenter<RoomRatingView> implements RoomRatingPresenter {

    @Inject
    public ApiRepository api;

    @Inject
    public RoomRatingPresenterImpl(RoomRatingView view) {
        super(view);
    }

    /**
     * Copies the app label, id and model from the view's reservation and adds the given score.
     */
    private Rating buildRating(int score) {
        RateRoomNotificationResponse reservation = getView().getReservation();
        Rating rating = new Rating();
        rating.setAppLabel(reservation.getAppLabel());
        rating.setScore(score);
        rating.setId(reservation.getId());
        rating.setModel(reservation.getModel());
        return rating;
    }

    private void sendRating() {
        Rating rating = buildRating(getView().getRating());
        showLoading(true);
        getForegroundDisposables().add(api.sendRating(getView().getCompanyKey(), rating,
                new ApiRepository.ApiCallback<BaseResponseBody>() {
                    @Override
                    public void onSuccess(BaseResponseBody result) {
                        // Hidden on both outcomes, so the indicator started by showLoading(true)
                        // does not stay on.
                        hideLoading();
                        String message = webLocalizationService.getText(R.string.view_62_text_5);
                        StatementDialog.DismissListener dismissListener = new StatementDialog.DismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                // The screen closes only after the user dismisses the success
                                // dialog.
                                finish();
                            }
                        };
                        showStatementDialog(StatementDialog.KindOfStatement.SUCCESS, message)
                                .setDismissListener(dismissListener);
                    }

                    @Override
                    public void onError(ApiException exception) {
                        hideLoading();
                        // A consent denial ends silently after hiding the loading indicator, with
                        // no dialog.
                        if (exception.getThrowable() instanceof ConsentDeniedException) {
                            return;
                        }
                        showStatementDialog(StatementDialog.KindOfStatement.FAILURE, exception.getMessage());
                    }
                }));
    }

    // A rating of 0 means no star was selected
    public void submit() {
        // Because the activity truncates the bar value, anything below one full star also arrives
        // here as 0.
        if (getView().getRating() == 0) {
            getView().showRatingError();
        } else {
            sendRating();
        }
    }


    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        // showRoomInfo dereferences the reservation, so it must already have been read from the
        // intent by this point.
        getView().showRoomInfo(webLocalizationService);
        getView().setupListeners();
        getView().setHomeIcon(getDrawable(R.drawable.ic_close_white));
    }
}
