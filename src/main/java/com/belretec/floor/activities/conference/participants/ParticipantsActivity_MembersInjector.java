package com.belretec.floor.activities.conference.participants;

import dagger.MembersInjector;

public final class ParticipantsActivity_MembersInjector implements MembersInjector<ParticipantsActivity> {

    /**
     * Writes the presenter field directly, which is why that field is not private.
     */
    public static void injectPresenter(ParticipantsActivity instance, ParticipantsPresenter presenter) {
        instance.presenter = presenter;
    }
}
