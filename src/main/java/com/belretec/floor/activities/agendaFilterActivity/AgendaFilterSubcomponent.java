/*
 * Injects AgendaFilterActivity using the bindings from AgendaFilterModule, and inject returns the
 * same activity.
 */
package com.belretec.floor.activities.agendaFilterActivity;

import dagger.Subcomponent;

@Subcomponent(modules = {AgendaFilterModule.class})
public interface AgendaFilterSubcomponent {
    AgendaFilterActivity inject(AgendaFilterActivity activity);
}
