/*
 * Assigns the activity's presenter field from a provider. injectMembers takes a presenter from the
 * provider on each call, and the static injectPresenter sets the package-private field directly.
 */
package com.belretec.floor.activities.conference.speakers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeakersActivity_MembersInjector implements MembersInjector<SpeakersActivity> {
    private final Provider<SpeakersPresenter> presenterProvider;

    public SpeakersActivity_MembersInjector(Provider<SpeakersPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SpeakersActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(SpeakersActivity instance, SpeakersPresenter presenter) {
        instance.presenter = presenter;
    }
}
