/*
 * Sets the activity's presenter field from a provider. injectMembers asks the provider for a
 * presenter on every call. The static injectPresenter does the plain field assignment, so the
 * field must stay visible within the package.
 */
package com.belretec.floor.activities.reservationRoomFilters;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationRoomFiltersActivity_MembersInjector implements MembersInjector<ReservationRoomFiltersActivity> {
  private final Provider<ReservationRoomFiltersPresenter> presenterProvider;

  public ReservationRoomFiltersActivity_MembersInjector(Provider<ReservationRoomFiltersPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ReservationRoomFiltersActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ReservationRoomFiltersActivity instance,
      ReservationRoomFiltersPresenter presenter) {
    instance.presenter = presenter;
  }
}
