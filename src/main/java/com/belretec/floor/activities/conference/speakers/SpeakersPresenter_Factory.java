/*
 * Creates SpeakersPresenterImpl instances from a provider of SpeakersView by passing the view to
 * the constructor. It supplies only that constructor argument; the repository field is set through
 * SpeakersPresenterImpl_MembersInjector.
 */
package com.belretec.floor.activities.conference.speakers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeakersPresenter_Factory implements Factory<SpeakersPresenterImpl> {
    private final Provider<SpeakersView> viewProvider;

    public SpeakersPresenter_Factory(Provider<SpeakersView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public SpeakersPresenterImpl get() {
        return newInstance(viewProvider.get());
    }

    public static SpeakersPresenterImpl newInstance(SpeakersView view) {
        return new SpeakersPresenterImpl(view);
    }
}
