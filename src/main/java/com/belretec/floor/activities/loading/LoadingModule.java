/*
 * Dagger module that supplies the given activity as LoadingView. It also exposes the Dagger-built
 * LoadingPresenterImpl under the LoadingPresenter interface.
 */
package com.belretec.floor.activities.loading;

import dagger.Module;
import dagger.Provides;

@Module
public class LoadingModule {
    private final LoadingView view;

    public LoadingModule(LoadingView view) {
        this.view = view;
    }

    @Provides
    public LoadingPresenter providePresenter(LoadingPresenterImpl presenter) {
        return presenter;
    }

    @Provides
    public LoadingView provideView() {
        return view;
    }
}
