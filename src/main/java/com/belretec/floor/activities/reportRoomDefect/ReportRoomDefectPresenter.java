/*
 * Declares no methods of its own. It joins BaseView and ActivityLifecycleListener for the
 * presenter implementation.
 */
package com.belretec.floor.activities.reportRoomDefect;

import com.belretec.floor.activities.base.BaseView;

import lifecycle.ActivityLifecycleListener;

public interface ReportRoomDefectPresenter extends BaseView, ActivityLifecycleListener {
}
