/*
 * Supplies the activity as the AgendaFilterView and binds the presenter contract to
 * AgendaFilterPresenter, which is built from that same view.
 */
package com.belretec.floor.activities.agendaFilterActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class AgendaFilterModule {
    private final AgendaFilterView view;

    public AgendaFilterModule(AgendaFilterView view) {
        this.view = view;
    }

    @Provides
    public AgendaFilterPresenterContract providePresenter(AgendaFilterPresenter presenter) {
        return presenter;
    }

    @Provides
    public AgendaFilterView provideView() {
        return view;
    }
}
