/*
 * Builds `MeetingDetailsPresenterImpl` instances. `get` takes a view from `viewProvider` and
 * passes it to `newInstance`, which calls the constructor, so each call makes a new presenter.
 */
package com.belretec.floor.activities.meetingDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetingDetailsPresenterFactory implements Factory<MeetingDetailsPresenterImpl> {
  private final Provider<MeetingDetailsView> viewProvider;

  public MeetingDetailsPresenterFactory(Provider<MeetingDetailsView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MeetingDetailsPresenterImpl get() {
    return newInstance(viewProvider.get());
  }

  public static MeetingDetailsPresenterImpl newInstance(MeetingDetailsView view) {
    return new MeetingDetailsPresenterImpl(view);
  }
}
