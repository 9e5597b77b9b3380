/*
 * Dagger factory that builds a LogInResetPasswordPresenterImpl from a view supplied by a provider.
 */
package com.belretec.floor.activities.logInResetPassword;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogInResetPasswordPresenterImpl_Factory implements Factory<LogInResetPasswordPresenterImpl> {

    @Override
    public LogInResetPasswordPresenterImpl get() {
        return newInstance(viewProvider.get());
    }

    public static LogInResetPasswordPresenterImpl_Factory create(Provider<LogInResetPasswordView> viewProvider) {
        return new LogInResetPasswordPresenterImpl_Factory(viewProvider);
    }

    /**
     * Static entry point that builds the presenter from a view directly, without going through a
     * provider.
     */
    public static LogInResetPasswordPresenterImpl newInstance(LogInResetPasswordView view) {
        return new LogInResetPasswordPresenterImpl(view);
    }

    private final Provider<LogInResetPasswordView> viewProvider;

    private LogInResetPasswordPresenterImpl_Factory(Provider<LogInResetPasswordView> viewProvider) {
        this.viewProvider = viewProvider;
    }
}
