/*
 * Holds the activity passed in as the view and binds the presenter interface to its
 * implementation, whose injected constructor then receives that activity.
 */
package com.belretec.floor.activities.logInProvideCompanyName;

import dagger.Module;
import dagger.Provides;

@Module
public class LogInProvideCompanyNameModule {

    private final LogInProvideCompanyNameView view;

    public LogInProvideCompanyNameModule(LogInProvideCompanyNameView view) {
        this.view = view;
    }

    @Provides
    public LogInProvideCompanyNamePresenter providePresenter(LogInProvideCompanyNamePresenterImpl presenterImpl) {
        return presenterImpl;
    }

    @Provides
    public LogInProvideCompanyNameView provideView() {
        return view;
    }
}
