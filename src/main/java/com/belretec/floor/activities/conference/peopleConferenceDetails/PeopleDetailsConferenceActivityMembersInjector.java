package com.belretec.floor.activities.conference.peopleConferenceDetails;

import dagger.MembersInjector;

public final class PeopleDetailsConferenceActivityMembersInjector implements MembersInjector<PeopleDetailsConferenceActivity> {
    /**
     * Sets the activity's presenter by direct assignment, so that field cannot be private.
     */
    public static void injectPresenter(PeopleDetailsConferenceActivity instance, PeopleDetailsPresenter presenter) {
        instance.presenter = presenter;
    }
}
