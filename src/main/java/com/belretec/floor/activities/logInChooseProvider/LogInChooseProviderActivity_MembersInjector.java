/*
 * Sets the activity's presenter field from a provider. The field is package-private so that this
 * class, in the same package, can assign it. The static injectPresenter writes it without an
 * injector instance and replaces any presenter already set.
 */
package com.belretec.floor.activities.logInChooseProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogInChooseProviderActivity_MembersInjector implements MembersInjector<LogInChooseProviderActivity> {
    private final Provider<LogInChooseProviderPresenter> presenterProvider;

    public LogInChooseProviderActivity_MembersInjector(Provider<LogInChooseProviderPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(LogInChooseProviderActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(LogInChooseProviderActivity instance, LogInChooseProviderPresenter presenter) {
        instance.presenter = presenter;
    }
}
