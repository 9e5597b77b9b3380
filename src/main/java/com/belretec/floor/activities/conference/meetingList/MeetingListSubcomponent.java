/*
 * Dagger subcomponent built from MeetingListModule; inject fills the activity's injected fields.
 */
package com.belretec.floor.activities.conference.meetingList;

import dagger.Subcomponent;

@Subcomponent(modules = MeetingListModule.class)
public interface MeetingListSubcomponent {
    MeetingListConferenceActivity inject(MeetingListConferenceActivity activity);
}
