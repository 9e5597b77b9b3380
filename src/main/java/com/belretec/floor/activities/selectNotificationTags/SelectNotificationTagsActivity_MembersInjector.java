/*
 * Provides a static setter that writes a presenter, typed as its contract interface, into a
 * SelectNotificationTagsActivity.
 */
package com.belretec.floor.activities.selectNotificationTags;

import dagger.MembersInjector;

public final class SelectNotificationTagsActivity_MembersInjector implements MembersInjector<SelectNotificationTagsActivity> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(SelectNotificationTagsActivity instance) {
  }

  public static void injectPresenter(SelectNotificationTagsActivity instance,
      SelectNotificationTagsPresenterContract presenter) {
    // Any implementation of the contract can be assigned here.
    instance.presenter = presenter;
  }
}
