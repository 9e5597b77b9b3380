package com.belretec.floor.activities.logInProvideCompanyName;

import dagger.MembersInjector;

/**
 * This writes the presenter field directly, so that field must not become private.
 */
public final class LogInProvideCompanyNameActivity_MembersInjector implements MembersInjector<LogInProvideCompanyNameActivity> {
    public static void injectPresenter(LogInProvideCompanyNameActivity instance, LogInProvideCompanyNamePresenter presenter) {
        instance.presenter = presenter;
    }
}
