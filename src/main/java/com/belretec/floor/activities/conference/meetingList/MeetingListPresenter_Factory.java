/*
 * Creates MeetingListPresenterImpl instances: get asks viewProvider for the MeetingListView and
 * passes it to newInstance, which calls the constructor, so each get builds a new presenter.
 */
package com.belretec.floor.activities.conference.meetingList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetingListPresenter_Factory implements Factory<MeetingListPresenterImpl> {
  private final Provider<MeetingListView> viewProvider;

  public MeetingListPresenter_Factory(Provider<MeetingListView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MeetingListPresenterImpl get() {
    return newInstance(viewProvider.get());
  }

  public static MeetingListPresenterImpl newInstance(MeetingListView view) {
    return new MeetingListPresenterImpl(view);
  }
}
