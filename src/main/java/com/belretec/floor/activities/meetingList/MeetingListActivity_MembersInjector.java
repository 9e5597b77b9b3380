package com.belretec.floor.activities.meetingList;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeetingListActivity_MembersInjector implements MembersInjector<MeetingListActivity> {
  // Assigns the field directly, so MeetingListActivity.presenter must stay non-private and
  // non-final.
  public static void injectPresenter(MeetingListActivity instance,
      MeetingListPresenter presenter) {
    instance.presenter = presenter;
  }
}
