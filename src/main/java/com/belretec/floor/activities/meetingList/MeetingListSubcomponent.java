/*
 * Injects a MeetingListActivity with MeetingListModule's bindings and returns that same activity.
 */
package com.belretec.floor.activities.meetingList;

import dagger.Subcomponent;

@Subcomponent(modules=MeetingListModule.class)
public interface MeetingListSubcomponent {
	MeetingListActivity inject(MeetingListActivity meetingListActivity);
}
