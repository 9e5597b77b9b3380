/*
 * Dagger subcomponent that injects MeetingDetailsConferenceActivity with the MeetingDetailsModule
 * bindings and returns the same instance.
 */
package com.belretec.floor.activities.conference.meetingDetails;

import dagger.Subcomponent;

@Subcomponent(modules = MeetingDetailsModule.class)
public interface MeetingDetailsSubcomponent {

    MeetingDetailsConferenceActivity inject(MeetingDetailsConferenceActivity activity);

}
