/*
 * Dagger module for the details screen: it keeps the view it was built with, binds
 * PeopleDetailsPresenter to PeopleDetailsPresenterImpl and supplies the view wherever a
 * PeopleDetailsView is needed.
 */
package com.belretec.floor.activities.conference.peopleConferenceDetails;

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
