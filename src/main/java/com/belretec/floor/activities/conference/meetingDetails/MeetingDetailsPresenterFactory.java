package com.belretec.floor.activities.conference.meetingDetails;

import dagger.internal.Factory;

public final class MeetingDetailsPresenterFactory implements Factory<MeetingDetailsPresenterImpl> {
  /**
   * Creates the presenter with only its view. Field injection is done separately.
   */
  public static MeetingDetailsPresenterImpl newMeetingDetailsPresenterImpl(MeetingDetailsView view) {
    return new MeetingDetailsPresenterImpl(view);
  }
}
