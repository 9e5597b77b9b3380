/*
 * Declares the picture contest injector, built from PictureContestModule. Its inject method fills
 * the activity's presenter field.
 */
package com.belretec.floor.activities.conference.pictureContest;

import dagger.Subcomponent;

@Subcomponent(modules = {
        PictureContestModule.class
})
public interface PictureContestSubcomponent {

    PictureContestActivity inject(PictureContestActivity activity);

}
