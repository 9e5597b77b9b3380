/*
 * Puts a MeetingListPresenter into a MeetingListActivity's presenter field; the static
 * injectPresenter does the assignment and can be called on its own.
 */
package com.belretec.floor.activities.meetingList;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeetingListActivity_MembersInjector implements MembersInjector<MeetingListActivity> {
  private final Provider<MeetingListPresenter> presenterProvider;

  public MeetingListActivity_MembersInjector(Provider<MeetingListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MeetingListActivity instance) {
    // Takes one presenter from the provider per call and assigns it.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MeetingListActivity instance,
      MeetingListPresenter presenter) {
    instance.presenter = presenter;
  }
}
