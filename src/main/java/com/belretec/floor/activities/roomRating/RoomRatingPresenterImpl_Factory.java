/*
 * Builds the rating presenter from the view the provider supplies, either on demand through get or
 * directly through the static newInstance.
 */
package com.belretec.floor.activities.roomRating;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomRatingPresenterImpl_Factory implements Factory<RoomRatingPresenterImpl> {
  private final Provider<RoomRatingView> viewProvider;

  public RoomRatingPresenterImpl_Factory(Provider<RoomRatingView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RoomRatingPresenterImpl get() {
    // Only the constructor runs here. The api field is left for the members injector to set.
    return newInstance(viewProvider.get());
  }

  public static RoomRatingPresenterImpl newInstance(RoomRatingView view) {
    return new RoomRatingPresenterImpl(view);
  }
}
