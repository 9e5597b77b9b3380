package com.belretec.floor.activities.conference.pictureContest;

import dagger.internal.Factory;

public final class PictureContestPresenter_Factory implements Factory<PictureContestPresenterImpl> {

    /**
     * Creates the presenter for the given view. No other dependencies are passed to the
     * constructor.
     */
    public static PictureContestPresenterImpl create(PictureContestView view) {
        return new PictureContestPresenterImpl(view);
    }

}
