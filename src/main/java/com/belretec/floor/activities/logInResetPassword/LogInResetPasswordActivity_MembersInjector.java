/*
 * Dagger member injector that sets the activity's presenter field from a presenter provider.
 */
package com.belretec.floor.activities.logInResetPassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogInResetPasswordActivity_MembersInjector implements MembersInjector<LogInResetPasswordActivity> {

    @Override
    public void injectMembers(LogInResetPasswordActivity instance) {
        // Asks the provider for a presenter on every call, so whether an instance is reused
        // depends on how the provider is scoped.
        injectPresenter(instance, presenterProvider.get());
    }

    public static MembersInjector<LogInResetPasswordActivity> create(Provider<LogInResetPasswordPresenter> presenterProvider) {
        return new LogInResetPasswordActivity_MembersInjector(presenterProvider);
    }

    public static void injectPresenter(LogInResetPasswordActivity instance, LogInResetPasswordPresenter presenter) {
        // Writes the field directly, which works because presenter is package-private and this
        // class is in the same package.
        instance.presenter = presenter;
    }

    private final Provider<LogInResetPasswordPresenter> presenterProvider;

    private LogInResetPasswordActivity_MembersInjector(Provider<LogInResetPasswordPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }
}
