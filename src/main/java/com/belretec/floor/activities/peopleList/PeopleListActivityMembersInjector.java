/*
 * Dagger members injector for the people-list activity, whose static method writes a
 * PeopleListNavigator straight into the activity's presenter field.
 */
package com.belretec.floor.activities.peopleList;

import dagger.MembersInjector;

public final class PeopleListActivityMembersInjector implements MembersInjector<PeopleListActivity> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(PeopleListActivity instance) {
  }

    /**
     * Plain field assignment with no null check, so it needs same-package access to presenter.
     */
    public static void injectPresenter(PeopleListActivity instance, PeopleListNavigator presenter) {
        instance.presenter = presenter;
    }
}
