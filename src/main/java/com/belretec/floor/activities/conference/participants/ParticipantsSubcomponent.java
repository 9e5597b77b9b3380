/*
 * Dependency scope built from ParticipantsModule; inject fills a participants activity and returns
 * it.
 */
package com.belretec.floor.activities.conference.participants;

import dagger.Subcomponent;

@Subcomponent(modules = {
        ParticipantsModule.class
})
public interface ParticipantsSubcomponent {
    ParticipantsActivity inject(ParticipantsActivity participantsActivity);
}
