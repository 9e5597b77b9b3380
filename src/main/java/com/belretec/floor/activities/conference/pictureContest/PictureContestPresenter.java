/*
 * Action contract the activity calls to submit a vote; as a BaseView it is also what the activity
 * returns from getPresenter.
 */
package com.belretec.floor.activities.conference.pictureContest;

import com.belretec.floor.activities.base.BaseView;

public interface PictureContestPresenter extends BaseView {

    void vote();

}
