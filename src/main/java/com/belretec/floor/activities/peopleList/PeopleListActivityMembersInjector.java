package com.belretec.floor.activities.peopleList;

import dagger.MembersInjector;

/**
 * Assigns the field directly, so presenter in PeopleListActivity must not be private.
 */
public final class PeopleListActivityMembersInjector implements MembersInjector<PeopleListActivity> {
    public static void injectPresenter(PeopleListActivity instance, PeopleListNavigator presenter) {
        instance.presenter = presenter;
    }
}
