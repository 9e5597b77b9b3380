/*
 * Supplies the picture contest bindings: the view instance passed in at construction, and the
 * presenter interface bound to PictureContestPresenterImpl, whose injected constructor takes that
 * same view.
 */
package com.belretec.floor.activities.conference.pictureContest;

import dagger.Module;
import dagger.Provides;

@Module
public class PictureContestModule {

    private final PictureContestView view;

    public PictureContestModule(final PictureContestView view) {
        this.view = view;
    }

    @Provides
    public PictureContestPresenter providePresenter(final PictureContestPresenterImpl presenter) {
        return presenter;
    }

    @Provides
    public PictureContestView provideView() {
        return view;
    }

}
