package com.belretec.floor.activities.logInProvideCompanyName;

import dagger.internal.Factory;

/**
 * Builds the presenter from its view; field injection happens separately.
 */
public final class LogInProvideCompanyNamePresenter_Factory implements Factory<LogInProvideCompanyNamePresenterImpl> {
    public static LogInProvideCompanyNamePresenterImpl create(LogInProvideCompanyNameView view) {
        return new LogInProvideCompanyNamePresenterImpl(view);
    }
}
