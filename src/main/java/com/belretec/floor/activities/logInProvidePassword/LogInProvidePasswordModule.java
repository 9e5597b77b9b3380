/*
 * Dagger module that hands the activity to its dependents as LogInProvidePasswordView. It also
 * exposes LogInProvidePasswordPresenterImpl under the presenter interface.
 */
package com.belretec.floor.activities.logInProvidePassword;

import com.belretec.floor.security.RsaMessageDecryptor;

import dagger.Provides;

@dagger.Module
public class LogInProvidePasswordModule {
    /**
     * Returned by provideView, so every presenter built from this module shares this one view.
     */
    private final LogInProvidePasswordView view;

    public LogInProvidePasswordModule(LogInProvidePasswordView view) {
        this.view = view;
    }

    @Provides
    public LogInProvidePasswordPresenter providePresenter(LogInProvidePasswordPresenterImpl presenter, RsaMessageDecryptor encryptionHelper) {
        return presenter;
    }

    @Provides
    public LogInProvidePasswordView provideView() {
        return view;
    }
}
