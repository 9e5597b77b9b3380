/*
 * Sets the activity's presenter field from a supplied presenter instance through injectPresenter,
 * a plain field assignment.
 */
package com.belretec.floor.activities.selectUsers;

import dagger.MembersInjector;

public final class SelectUsersActivity_MembersInjector implements MembersInjector<SelectUsersActivity> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(SelectUsersActivity instance) {
  }


    public static void injectPresenter(SelectUsersActivity instance, SelectUsersPresenter presenter) {
        instance.presenter = presenter;
    }
}
