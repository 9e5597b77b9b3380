/*
 * Presenter contract for the meeting list: a BaseView that also receives both sets of activity
 * lifecycle callbacks.
 */
package com.belretec.floor.activities.conference.meetingList;

import com.belretec.floor.activities.base.BaseView;

import lifecycle.ActivityLifecycleListener;
import lifecycle.ActivityLifecycleListener2;

public interface MeetingListPresenter extends BaseView, ActivityLifecycleListener, ActivityLifecycleListener2 {
}
