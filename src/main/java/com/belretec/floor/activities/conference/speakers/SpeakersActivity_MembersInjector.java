package com.belretec.floor.activities.conference.speakers;

import dagger.MembersInjector;

public final class SpeakersActivity_MembersInjector implements MembersInjector<SpeakersActivity> {
    /**
     * Writes the presenter field directly, so that field cannot be private.
     */
    public static void injectPresenter(SpeakersActivity instance, SpeakersPresenter presenter) {
        instance.presenter = presenter;
    }
}
