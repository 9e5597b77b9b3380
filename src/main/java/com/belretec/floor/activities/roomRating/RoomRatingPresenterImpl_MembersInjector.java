package com.belretec.floor.activities.roomRating;

import com.belretec.floor.api.ApiRepository;

import dagger.MembersInjector;

public final class RoomRatingPresenterImpl_MembersInjector implements MembersInjector<RoomRatingPresenterImpl> {
  /**
   * Needed because the constructor takes only the view and leaves api unset.
   */
  public static void injectApi(RoomRatingPresenterImpl instance, ApiRepository api) {
    instance.api = api;
  }
}
