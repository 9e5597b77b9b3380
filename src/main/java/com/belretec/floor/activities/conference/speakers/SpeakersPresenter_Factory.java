package com.belretec.floor.activities.conference.speakers;

import dagger.internal.Factory;

public final class SpeakersPresenter_Factory implements Factory<SpeakersPresenterImpl> {
    /**
     * Builds the presenter from its view only; repository arrives by field injection.
     */
    public static SpeakersPresenterImpl newInstance(SpeakersView view) {
        return new SpeakersPresenterImpl(view);
    }
}
