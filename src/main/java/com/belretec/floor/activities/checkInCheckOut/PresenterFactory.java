/*
 * Builds a CheckInCheckOutPresenter from a view taken from the provider on each get call.
 * createPresenter does the same for a view already in hand.
 */
package com.belretec.floor.activities.checkInCheckOut;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<CheckInCheckOutPresenter> {
  private final Provider<CheckInCheckOutView> viewProvider;

  public PresenterFactory(Provider<CheckInCheckOutView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public CheckInCheckOutPresenter get() {
    return createPresenter(viewProvider.get());
  }

  public static CheckInCheckOutPresenter createPresenter(CheckInCheckOutView view) {
    return new CheckInCheckOutPresenter(view);
  }
}
