package com.belretec.floor.activities.conference.meetingDetails;

import dagger.internal.Factory;

public final class MeetingDetailsPresenterFactory implements Factory<ConferenceMeetingDetailsPresenterImpl> {
  /**
   * Creates the presenter with only its view. Field injection is done separately.
   */
  public static ConferenceMeetingDetailsPresenterImpl newMeetingDetailsPresenterImpl(MeetingDetailsView view) {
    return new ConferenceMeetingDetailsPresenterImpl(view);
  }
}
