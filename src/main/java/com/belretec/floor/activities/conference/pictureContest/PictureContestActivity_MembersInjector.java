/*
 * Injects a PictureContestActivity by taking one presenter from its provider and writing it
 * straight into the activity's package-visible presenter field.
 */
package com.belretec.floor.activities.conference.pictureContest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PictureContestActivity_MembersInjector implements MembersInjector<PictureContestActivity> {
    private final Provider<PictureContestPresenter> presenterProvider;

    public PictureContestActivity_MembersInjector(Provider<PictureContestPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PictureContestActivity instance) {
        // Each call asks the provider again, so whether activities share a presenter depends on
        // how that provider is scoped.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(
            PictureContestActivity instance,
            PictureContestPresenter presenter
    ) {
        // A direct assignment like this only works because the field is neither private nor in
        // another package.
        instance.presenter = presenter;
    }

}
