/*
 * Sets the presenter field of MeetingDetailsConferenceActivity from a Dagger provider of the
 * concrete ConferenceMeetingDetailsPresenterImpl, which matches the field's declared type.
 */
package com.belretec.floor.activities.conference.meetingDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeetingDetailsConferenceActivityMembersInjector implements MembersInjector<MeetingDetailsConferenceActivity> {
  private final Provider<ConferenceMeetingDetailsPresenterImpl> presenterProvider;

  public MeetingDetailsConferenceActivityMembersInjector(
      Provider<ConferenceMeetingDetailsPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MeetingDetailsConferenceActivity instance) {
    setPresenter(instance, presenterProvider.get());
  }

  // Writes the activity's field directly, so the field must stay non-private and in this package.
  public static void setPresenter(MeetingDetailsConferenceActivity instance,
      ConferenceMeetingDetailsPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
