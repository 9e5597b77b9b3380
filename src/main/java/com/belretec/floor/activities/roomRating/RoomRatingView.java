/*
 * Operations the rating presenter calls on its screen. They read the rating, company key and
 * reservation, and show room info, the rating error, listeners and the home icon.
 */
package com.belretec.floor.activities.roomRating;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.models.RateRoomNotificationResponse;
import com.belretec.floor.services.TranslationService;

public interface RoomRatingView extends BaseActivityView {
    void setupListeners();

    /**
     * A value of 0 means no star was chosen, and submit relies on that.
     */
    int getRating();

    void showRatingError();

    void showRoomInfo(TranslationService webLocalizationService);

    String getCompanyKey();

    void onSubmitClick(View view);

    void setHomeIcon(Drawable icon);

    RateRoomNotificationResponse getReservation();
}
