/*
 * Declares what the meeting list screen reads from its presenter, such as page size, desks tab
 * position, counts and titles, plus lifecycle callbacks.
 */
package com.belretec.floor.activities.meetingList;

import com.belretec.floor.activities.base.BaseView;

import java.util.List;

public interface MeetingListPresenter extends BaseView, lifecycle.ActivityLifecycleListener, lifecycle.ActivityLifecycleListener2 {
	int getPageSize();

	int getDesksTabPosition();

	int getReservationCount();

	List<String> getTitles();

	int getTotalCount();
}
