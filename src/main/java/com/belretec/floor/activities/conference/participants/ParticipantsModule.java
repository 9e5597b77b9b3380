/*
 * Supplies the participants graph with the activity given to the constructor as its
 * ParticipantsView and binds the ParticipantsPresenter interface to ParticipantsPresenterImpl,
 * whose constructor receives that same view.
 */
package com.belretec.floor.activities.conference.participants;

import dagger.Module;
import dagger.Provides;

@Module
public class ParticipantsModule {
    private final ParticipantsView view;

    public ParticipantsModule(ParticipantsView view) {
        this.view = view;
    }

    @Provides
    public ParticipantsView provideView() {
        return view;
    }

    @Provides
    public ParticipantsPresenter providePresenter(ParticipantsPresenterImpl participantsPresenterImpl) {
        return participantsPresenterImpl;
    }
}
