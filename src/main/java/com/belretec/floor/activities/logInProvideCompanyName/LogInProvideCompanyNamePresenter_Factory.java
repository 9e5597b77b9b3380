/*
 * Constructs the company-name presenter from the view alone, a new instance per get(). The
 * presenter's members injector fills the ApiRepository field afterwards.
 */
package com.belretec.floor.activities.logInProvideCompanyName;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogInProvideCompanyNamePresenter_Factory implements Factory<LogInProvideCompanyNamePresenterImpl> {
    private final Provider<LogInProvideCompanyNameView> viewProvider;

    public LogInProvideCompanyNamePresenter_Factory(Provider<LogInProvideCompanyNameView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public LogInProvideCompanyNamePresenterImpl get() {
        return create(viewProvider.get());
    }

    public static LogInProvideCompanyNamePresenterImpl create(LogInProvideCompanyNameView view) {
        return new LogInProvideCompanyNamePresenterImpl(view);
    }
}
