/*
 * Assigns the company-name activity's presenter from a provider, with one get() per injection.
 * injectPresenter is static and writes the package-private field directly, replacing any earlier
 * value.
 */
package com.belretec.floor.activities.logInProvideCompanyName;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogInProvideCompanyNameActivity_MembersInjector implements MembersInjector<LogInProvideCompanyNameActivity> {
    private final Provider<LogInProvideCompanyNamePresenter> presenterProvider;

    public LogInProvideCompanyNameActivity_MembersInjector(Provider<LogInProvideCompanyNamePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(LogInProvideCompanyNameActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(LogInProvideCompanyNameActivity instance, LogInProvideCompanyNamePresenter presenter) {
        instance.presenter = presenter;
    }
}
