/*
 * Dagger module for the agenda screen: it supplies the view passed to its constructor and binds
 * the injected AgendaConferencePresenter as the AgendaConferenceContract.
 */
package com.belretec.floor.activities.conference.agenda;

import dagger.Module;
import dagger.Provides;

@Module
public class AgendaModule {

    private final AgendaView view;

    public AgendaModule(AgendaView view) {
        this.view = view;
    }

    @Provides
    public AgendaConferenceContract providePresenter(AgendaConferencePresenter presenter) {
        return presenter;
    }

    @Provides
    public AgendaView provideView() {
        return view;
    }
}
