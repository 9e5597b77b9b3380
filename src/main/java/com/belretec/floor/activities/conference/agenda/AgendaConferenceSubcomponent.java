/*
 * Dagger subcomponent built with AgendaModule that injects an AgendaConferenceActivity and returns
 * it.
 */
package com.belretec.floor.activities.conference.agenda;

import dagger.Subcomponent;

@Subcomponent(modules = AgendaModule.class)
public interface AgendaConferenceSubcomponent {
    AgendaConferenceActivity inject(AgendaConferenceActivity activity);
}
