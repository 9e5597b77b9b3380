/*
 * Supplies the speakers screen's bindings: the view instance captured at construction, and
 * SpeakersPresenterImpl exposed under the SpeakersPresenter interface.
 */
package com.belretec.floor.activities.conference.speakers;

import dagger.Module;
import dagger.Provides;

@Module public class SpeakersModule {

    private final SpeakersView view;

    public SpeakersModule(SpeakersView viewNeeds) {
        this.view = viewNeeds;
    }

    @Provides
    public SpeakersPresenter providePresenter(SpeakersPresenterImpl presenter) {
        return presenter;
    }

    @Provides
    public SpeakersView provideView() {
        return view;
    }
}
