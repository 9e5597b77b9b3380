package com.belretec.floor.activities.logInChooseProvider;

import com.belretec.floor.authorization.Office365TokenManager;

import dagger.MembersInjector;

/**
 * This assigns the token manager field directly, so the field must stay non-private.
 */
public final class LogInChooseProviderPresenter_MembersInjector implements MembersInjector<LogInChooseProviderPresenterImpl> {
    public static void injectAuthorizationManager(LogInChooseProviderPresenterImpl instance, Office365TokenManager authorizationManager) {
        instance.authorizationManager = authorizationManager;
    }
}
