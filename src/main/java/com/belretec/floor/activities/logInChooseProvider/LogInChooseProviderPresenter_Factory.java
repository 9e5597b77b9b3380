/*
 * Builds the presenter by passing the view to its constructor, a new instance on each get(). The
 * injected token manager is not set here; the presenter's members injector sets it.
 */
package com.belretec.floor.activities.logInChooseProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogInChooseProviderPresenter_Factory implements Factory<LogInChooseProviderPresenterImpl> {
    private final Provider<LogInChooseProviderView> viewProvider;

    public LogInChooseProviderPresenter_Factory(Provider<LogInChooseProviderView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public LogInChooseProviderPresenterImpl get() {
        return create(viewProvider.get());
    }

    public static LogInChooseProviderPresenterImpl create(LogInChooseProviderView view) {
        return new LogInChooseProviderPresenterImpl(view);
    }
}
