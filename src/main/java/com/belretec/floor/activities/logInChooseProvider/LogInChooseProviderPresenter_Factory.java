package com.belretec.floor.activities.logInChooseProvider;

import dagger.internal.Factory;

/**
 * Builds the presenter from its view; field injection happens separately.
 */
public final class LogInChooseProviderPresenter_Factory implements Factory<LogInChooseProviderPresenterImpl> {
    public static LogInChooseProviderPresenterImpl create(LogInChooseProviderView view) {
        return new LogInChooseProviderPresenterImpl(view);
    }
}
