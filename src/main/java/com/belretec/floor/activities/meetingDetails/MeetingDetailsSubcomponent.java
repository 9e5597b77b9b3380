/*
 * Subcomponent built with `MeetingDetailsModule` that injects a `MeetingDetailsActivity` and
 * returns it.
 */
package com.belretec.floor.activities.meetingDetails;

import dagger.Subcomponent;

@Subcomponent(modules = MeetingDetailsModule.class)
public interface MeetingDetailsSubcomponent {
    MeetingDetailsActivity inject(MeetingDetailsActivity meetingDetailsActivity);
}
