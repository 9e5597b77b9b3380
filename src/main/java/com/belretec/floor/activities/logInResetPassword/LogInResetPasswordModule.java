/*
 * Dagger module that supplies the activity passed to its constructor as the view and binds the
 * presenter interface to its implementation.
 */
package com.belretec.floor.activities.logInResetPassword;

import dagger.Module;
import dagger.Provides;

@Module
public

class LogInResetPasswordModule {
    private final LogInResetPasswordView view;

    public LogInResetPasswordModule(LogInResetPasswordView view) {
        this.view = view;
    }

    @Provides
    public LogInResetPasswordPresenter providePresenter(LogInResetPasswordPresenterImpl presenterImpl) {
        return presenterImpl;
    }

    @Provides
    public LogInResetPasswordView provideView() {
        return view;
    }
}
