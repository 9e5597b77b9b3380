/*
 * Keeps one activity as the view and binds the presenter interface to its implementation, so the
 * implementation's constructor receives that same activity.
 */
package com.belretec.floor.activities.logInChooseProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class LogInChooseProviderModule {

    private final LogInChooseProviderView view;

    public LogInChooseProviderModule(LogInChooseProviderView view) {
        this.view = view;
    }

    @Provides
    public LogInChooseProviderPresenter providePresenter(LogInChooseProviderPresenterImpl presenterImpl) {
        return presenterImpl;
    }

    @Provides
    public LogInChooseProviderView provideView() {
        return view;
    }
}
