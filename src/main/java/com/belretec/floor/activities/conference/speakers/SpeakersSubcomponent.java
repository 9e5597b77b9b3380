/*
 * Injection scope for the speakers screen, built with SpeakersModule, where inject fills the
 * activity's fields.
 */
package com.belretec.floor.activities.conference.speakers;

import dagger.Subcomponent;

@Subcomponent(modules = SpeakersModule.class) public interface SpeakersSubcomponent {
    SpeakersActivity inject(SpeakersActivity activity);
}
