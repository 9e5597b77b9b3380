/*
 * Creates MeetingListBase objects: get takes one view from the provider and passes it to
 * newInstance.
 */
package com.belretec.floor.activities.meetingList;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeetingListPresenter_Factory implements Factory<MeetingListBase> {
  private final Provider<MeetingListView> viewProvider;

  public MeetingListPresenter_Factory(Provider<MeetingListView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MeetingListBase get() {
    return newInstance(viewProvider.get());
  }

  // Only runs the constructor; the repository and database fields are filled afterwards by the
  // members injector.
  public static MeetingListBase newInstance(MeetingListView view) {
    return new MeetingListBase(view);
  }
}
