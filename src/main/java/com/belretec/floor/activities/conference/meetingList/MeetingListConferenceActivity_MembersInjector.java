/*
 * Sets the activity's presenter field from a provider. injectMembers fetches one presenter from
 * presenterProvider and passes it to injectPresenter, which assigns it directly, so the field must
 * stay non-private and in this package.
 */
package com.belretec.floor.activities.conference.meetingList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetingListConferenceActivity_MembersInjector implements MembersInjector<MeetingListConferenceActivity> {
  private final Provider<MeetingListPresenter> presenterProvider;

  public MeetingListConferenceActivity_MembersInjector(Provider<MeetingListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MeetingListConferenceActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }
  public static void injectPresenter(
      MeetingListConferenceActivity instance, MeetingListPresenter presenter) {
    instance.presenter = presenter;
  }
}
