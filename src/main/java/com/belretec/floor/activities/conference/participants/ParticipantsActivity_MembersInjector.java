/*
 * Assigns an activity's presenter from a provider: injectMembers takes one presenter per call and
 * hands it to injectPresenter, which writes the package-private field directly.
 */
package com.belretec.floor.activities.conference.participants;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParticipantsActivity_MembersInjector implements MembersInjector<ParticipantsActivity> {
    private final Provider<ParticipantsPresenter> presenterProvider;

    public ParticipantsActivity_MembersInjector(Provider<ParticipantsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ParticipantsActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(ParticipantsActivity instance, ParticipantsPresenter presenter) {
        instance.presenter = presenter;
    }
}
