/*
 * Dagger module that supplies the activity as ExternalSystemsListView and binds the presenter
 * interface to ExternalSystemsListPresenterImpl, whose injected constructor gets that same view.
 */
package com.belretec.floor.activities.externalSystemsList;

import dagger.Module;
import dagger.Provides;

@Module
public class ExternalSystemsListModule {

    private final ExternalSystemsListView view;

    public ExternalSystemsListModule(ExternalSystemsListView view) {
        this.view = view;
    }

    @Provides
    public ExternalSystemsListPresenter providePresenter(ExternalSystemsListPresenterImpl externalSystemsListPresenter) {
        return externalSystemsListPresenter;
    }

    @Provides
    public ExternalSystemsListView provideView() {
        return view;
    }
}
