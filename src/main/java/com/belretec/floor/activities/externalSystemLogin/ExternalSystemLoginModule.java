/*
 * Dagger module that supplies the activity as ExternalSystemLoginView and binds the presenter
 * interface to ExternalSystemLoginPresenterImpl, whose injected constructor gets that same view.
 */
package com.belretec.floor.activities.externalSystemLogin;

import dagger.Module;
import dagger.Provides;

@Module
public class ExternalSystemLoginModule {

    private final ExternalSystemLoginView view;

    public ExternalSystemLoginModule(ExternalSystemLoginView view) {
        this.view = view;
    }

    @Provides
    public ExternalSystemLoginPresenter providePresenter(ExternalSystemLoginPresenterImpl externalSystemLoginPresenter) {
        return externalSystemLoginPresenter;
    }

    @Provides
    public ExternalSystemLoginView provideView() {
        return view;
    }
}
