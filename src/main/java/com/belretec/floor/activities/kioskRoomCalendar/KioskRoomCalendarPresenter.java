/*
 * Presenter contract for the kiosk room screen, combining BaseView with lifecycle callbacks.
 */
package com.belretec.floor.activities.kioskRoomCalendar;

import com.belretec.floor.activities.base.BaseView;

import lifecycle.ActivityLifecycleListener2;

public interface KioskRoomCalendarPresenter extends BaseView, ActivityLifecycleListener2 {
}
