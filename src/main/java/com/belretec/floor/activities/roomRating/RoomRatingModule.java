/*
 * Binds the rating screen's view to the activity given at construction, and supplies
 * RoomRatingPresenterImpl wherever a RoomRatingPresenter is requested.
 */
package com.belretec.floor.activities.roomRating;

import dagger.Module;
import dagger.Provides;

@Module
public class RoomRatingModule {

    private final RoomRatingView view;

    public RoomRatingModule(RoomRatingView view) {
        this.view = view;
    }

    @Provides
    public RoomRatingPresenter providePresenter(RoomRatingPresenterImpl impl) {
        return impl;
    }

    @Provides
    public RoomRatingView provideView() {
        return this.view;
    }
}
