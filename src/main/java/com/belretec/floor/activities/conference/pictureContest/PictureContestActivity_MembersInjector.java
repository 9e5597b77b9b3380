package com.belretec.floor.activities.conference.pictureContest;

import dagger.MembersInjector;

public final class PictureContestActivity_MembersInjector implements MembersInjector<PictureContestActivity> {

    /**
     * Assigns the presenter field directly, which is why that field cannot be private.
     */
    public static void injectPresenter(
            PictureContestActivity instance,
            PictureContestPresenter presenter
    ) {
        instance.presenter = presenter;
    }

}
