/*
 * Dagger factory for the presenter. get() reads the screen from its provider and builds a new
 * presenter on every call, with no caching. Only the screen goes through the constructor.
 */
package com.belretec.floor.activities.reservationCreateOld;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationCreatePresenterOldFactory implements Factory<ReservationCreateOldPresenter> {
  private final Provider<ReservationCreateOldScreen> viewProvider;

  public ReservationCreatePresenterOldFactory(Provider<ReservationCreateOldScreen> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ReservationCreateOldPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static ReservationCreateOldPresenter newInstance(ReservationCreateOldScreen view) {
    return new ReservationCreateOldPresenter(view);
  }
}
