/*
 * Binds this screen's types for its subcomponent. The view is the instance handed to the
 * constructor, and the presenter interface resolves to LogInProvideEmailPresenterImpl, which is
 * built through its @Inject constructor.
 */
package com.belretec.floor.activities.logInProvideEmail;

import dagger.Module;
import dagger.Provides;

@Module
public class LogInProvideEmailModule {

    private final LogInProvideEmailView view;

    public LogInProvideEmailModule(LogInProvideEmailView view) {
        this.view = view;
    }

    @Provides
    public LogInProvideEmailPresenter providePresenter(LogInProvideEmailPresenterImpl presenter) {
        return presenter;
    }

    @Provides
    public LogInProvideEmailView provideView() {
        return view;
    }
}
