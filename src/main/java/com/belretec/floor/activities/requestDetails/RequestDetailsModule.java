/*
 * Supplies the activity as RequestDetailsView and binds the RequestDetailsPresenter interface to
 * RequestDetailsPresenterImpl. The activity builds this module with itself in setupDependencies.
 */
package com.belretec.floor.activities.requestDetails;

import dagger.Module;
import dagger.Provides;

@Module
public class RequestDetailsModule {

    private final RequestDetailsView view;

    public RequestDetailsModule(RequestDetailsView view) {
        this.view = view;
    }

    @Provides
    public RequestDetailsPresenter providePresenter(RequestDetailsPresenterImpl presenter) {
        return presenter;
    }

    @Provides
    public RequestDetailsView provideView() {
        return view;
    }
}
