/*
 * Dagger factory that reads the view from its provider on each get() and constructs a new
 * presenter from it. It injects no fields; MeetingDetailsPresenterMembersInjector fills those
 * separately.
 */
package com.belretec.floor.activities.conference.meetingDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetingDetailsPresenterFactory implements Factory<ConferenceMeetingDetailsPresenterImpl> {
  private final Provider<MeetingDetailsView> viewProvider;

  public MeetingDetailsPresenterFactory(Provider<MeetingDetailsView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ConferenceMeetingDetailsPresenterImpl get() {
    return newMeetingDetailsPresenterImpl(viewProvider.get());
  }

  public static ConferenceMeetingDetailsPresenterImpl newMeetingDetailsPresenterImpl(MeetingDetailsView view) {
    return new ConferenceMeetingDetailsPresenterImpl(view);
  }
}
