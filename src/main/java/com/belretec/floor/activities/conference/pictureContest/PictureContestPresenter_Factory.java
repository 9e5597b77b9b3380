/*
 * Builds PictureContestPresenterImpl instances on demand by taking a view from its provider and
 * passing it to the presenter's constructor.
 */
package com.belretec.floor.activities.conference.pictureContest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PictureContestPresenter_Factory implements Factory<PictureContestPresenterImpl> {
    private final Provider<PictureContestView> viewProvider;

    public PictureContestPresenter_Factory(Provider<PictureContestView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public PictureContestPresenterImpl get() {
        return create(viewProvider.get());
    }

    /**
     * Lets a caller that already holds a view build the presenter without going through a
     * provider.
     */
    public static PictureContestPresenterImpl create(PictureContestView view) {
        return new PictureContestPresenterImpl(view);
    }

}
