package com.belretec.floor.activities.roomRating;

import dagger.internal.Factory;

public final class RoomRatingPresenterImpl_Factory implements Factory<RoomRatingPresenterImpl> {
  /**
   * Builds the presenter from its view only. The api field is assigned separately.
   */
  public static RoomRatingPresenterImpl newInstance(RoomRatingView view) {
    return new RoomRatingPresenterImpl(view);
  }
}
