/*
 * Writes the rating screen's presenter into the activity's field, taking a new value from the
 * provider on each injectMembers call.
 */
package com.belretec.floor.activities.roomRating;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomRatingActivity_MembersInjector implements MembersInjector<RoomRatingActivity> {
  private final Provider<RoomRatingPresenterImpl> presenterProvider;

  public RoomRatingActivity_MembersInjector(Provider<RoomRatingPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RoomRatingActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Can be called directly with a presenter the caller already holds, bypassing the provider.
   */
  public static void injectPresenter(RoomRatingActivity instance, RoomRatingPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
