package com.belretec.floor.activities.meetingList;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeetingListPresenter_Factory implements Factory<MeetingListBase> {
  // Only the view goes through the constructor; database and repository are set by
  // MeetingListPresenter_MembersInjector.
  public static MeetingListBase newInstance(MeetingListView view) {
    return new MeetingListBase(view);
  }
}
