/*
 * Dagger factory for ExternalSystemLoginPresenterImpl: get reads the view from its provider on
 * each call and passes it to newInstance, so every get builds a new presenter.
 */
package com.belretec.floor.activities.externalSystemLogin;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalSystemLoginPresenterFactory implements Factory<ExternalSystemLoginPresenterImpl> {
    private final Provider<ExternalSystemLoginView> viewProvider;

    public ExternalSystemLoginPresenterFactory(Provider<ExternalSystemLoginView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public ExternalSystemLoginPresenterImpl get() {
        return newInstance(viewProvider.get());
    }

    public static ExternalSystemLoginPresenterImpl newInstance(ExternalSystemLoginView view) {
        return new ExternalSystemLoginPresenterImpl(view);
    }
}
