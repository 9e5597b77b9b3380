/*
 * Assigns the details activity's presenter field from its provider. injectMembers asks the
 * provider for one instance per call and writes it into the package-private field through the
 * static helper.
 */
package com.belretec.floor.activities.conference.peopleConferenceDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeopleDetailsConferenceActivityMembersInjector implements MembersInjector<PeopleDetailsConferenceActivity> {
    private final Provider<PeopleDetailsPresenter> presenterProvider;

    public PeopleDetailsConferenceActivityMembersInjector(Provider<PeopleDetailsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PeopleDetailsConferenceActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(PeopleDetailsConferenceActivity instance, PeopleDetailsPresenter presenter) {
        instance.presenter = presenter;
    }
}
