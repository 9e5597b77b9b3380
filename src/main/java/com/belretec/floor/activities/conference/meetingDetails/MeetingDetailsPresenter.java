package com.belretec.floor.activities.conference.meetingDetails;

import com.belretec.floor.activities.base.BaseView;

import lifecycle.ActivityLifecycleListener;

/**
 * Joins BaseView with lifecycle callbacks. The activity injects ConferenceMeetingDetailsPresenterImpl
 * directly.
 */
public interface MeetingDetailsPresenter extends BaseView, ActivityLifecycleListener {


}
