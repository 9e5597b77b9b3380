/*
 * Presenter contract joining the base view type with activity lifecycle callbacks.
 */
package com.belretec.floor.activities.meetingDetails;

import com.belretec.floor.activities.base.BaseView;

import lifecycle.ActivityLifecycleListener;

public interface MeetingDetailsPresenter
        extends BaseView, ActivityLifecycleListener {

}
