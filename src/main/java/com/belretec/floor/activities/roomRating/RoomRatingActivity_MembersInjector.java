package com.belretec.floor.activities.roomRating;

import dagger.MembersInjector;

/**
 * Assigns the presenter field directly, so that field cannot be private.
 */
public final class RoomRatingActivity_MembersInjector implements MembersInjector<RoomRatingActivity> {
  public static void injectPresenter(RoomRatingActivity instance, RoomRatingPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
