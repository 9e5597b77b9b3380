package com.belretec.floor.activities.logInChooseProvider;

import dagger.MembersInjector;

/**
 * This writes the presenter field directly, so that field must not become private.
 */
public final class LogInChooseProviderActivity_MembersInjector implements MembersInjector<LogInChooseProviderActivity> {
    public static void injectPresenter(LogInChooseProviderActivity instance, LogInChooseProviderPresenter presenter) {
        instance.presenter = presenter;
    }
}
