/*
 * Supplies the screen's bindings: the activity passed in becomes the PeopleDetailsView, and
 * PeopleDetailsPresenterImpl is handed out wherever a PeopleDetailsPresenter is requested.
 */
package com.belretec.floor.activities.peopleDetails;

import dagger.Module;
import dagger.Provides;

@Module
public class PeopleDetailsModule {
    private final PeopleDetailsView view;

    public PeopleDetailsModule(PeopleDetailsView view) {
        this.view = view;
    }

    @Provides
    public PeopleDetailsPresenter providePresenter(PeopleDetailsPresenterImpl presenter) {
        return presenter;
    }

    @Provides
    public PeopleDetailsView provideView() {
        return view;
    }
}
