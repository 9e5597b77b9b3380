/*
 * Dagger module that supplies the activity passed to its constructor wherever RequestCreateView is
 * needed. RequestCreateActivity makes a new one on each setupDependencies call.
 */
package com.belretec.floor.activities.requestCreate;

import dagger.Module;
import dagger.Provides;

@Module
public class RequestCreateModule {

    private final RequestCreateView view;

    public RequestCreateModule(RequestCreateView view) {
        this.view = view;
    }

    /**
     * Exposes RequestCreatePresenterImpl under the RequestCreatePresenter interface.
     */
    @Provides
    public RequestCreatePresenter providePresenter(RequestCreatePresenterImpl presenter) {
        return presenter;
    }

    @Provides
    public RequestCreateView provideView() {
        return view;
    }
}
