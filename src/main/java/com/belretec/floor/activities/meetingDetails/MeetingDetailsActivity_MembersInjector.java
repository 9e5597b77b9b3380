/*
 * Sets the activity's presenter field from a provider. `injectMembers` takes one presenter from
 * `presenterProvider` and assigns it through `injectPresenter`, so the presenter field in the
 * activity cannot be private.
 */
package com.belretec.floor.activities.meetingDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetingDetailsActivity_MembersInjector implements MembersInjector<MeetingDetailsActivity> {
  private final Provider<MeetingDetailsPresenterImpl> presenterProvider;

  public MeetingDetailsActivity_MembersInjector(Provider<MeetingDetailsPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MeetingDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MeetingDetailsActivity instance,
      MeetingDetailsPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
