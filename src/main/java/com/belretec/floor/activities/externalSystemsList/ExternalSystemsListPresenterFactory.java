/*
 * Dagger factory for ExternalSystemsListPresenterImpl: get reads the view from its provider on
 * each call and passes it to newInstance, so every get builds a new presenter.
 */
package com.belretec.floor.activities.externalSystemsList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalSystemsListPresenterFactory implements Factory<ExternalSystemsListPresenterImpl> {
    private final Provider<ExternalSystemsListView> viewProvider;

    public ExternalSystemsListPresenterFactory(Provider<ExternalSystemsListView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public ExternalSystemsListPresenterImpl get() {
        return newInstance(viewProvider.get());
    }

    public static ExternalSystemsListPresenterImpl newInstance(ExternalSystemsListView view) {
        return new ExternalSystemsListPresenterImpl(view);
    }
}
