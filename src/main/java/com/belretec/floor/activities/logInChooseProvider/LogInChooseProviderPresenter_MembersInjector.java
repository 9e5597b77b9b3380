/*
 * Fills the presenter's token-manager field after construction, which the constructor factory does
 * not do. injectMembers takes a fresh value from the provider on each call. The static
 * injectAuthorizationManager sets the field directly, so the field must stay non-private and in
 * this package.
 */
package com.belretec.floor.activities.logInChooseProvider;

import com.belretec.floor.authorization.Office365TokenManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogInChooseProviderPresenter_MembersInjector implements MembersInjector<LogInChooseProviderPresenterImpl> {
    private final Provider<Office365TokenManager> authorizationManagerProvider;

    public LogInChooseProviderPresenter_MembersInjector(Provider<Office365TokenManager> authorizationManagerProvider) {
        this.authorizationManagerProvider = authorizationManagerProvider;
    }

    @Override
    public void injectMembers(LogInChooseProviderPresenterImpl instance) {
        injectAuthorizationManager(instance, authorizationManagerProvider.get());
    }

    public static void injectAuthorizationManager(LogInChooseProviderPresenterImpl instance, Office365TokenManager authorizationManager) {
        instance.authorizationManager = authorizationManager;
    }
}
