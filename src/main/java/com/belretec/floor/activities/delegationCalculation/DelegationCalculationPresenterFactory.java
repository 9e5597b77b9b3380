package com.belretec.floor.activities.delegationCalculation;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory. Each get() builds a new presenter from the provided view.
 */
public final class DelegationCalculationPresenterFactory implements Factory<DelegationCalculationPresenter2> {
    private final Provider<DelegationCalculationView> viewProvider;

    public DelegationCalculationPresenterFactory(Provider<DelegationCalculationView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public DelegationCalculationPresenter2 get() {
        return newInstance(viewProvider.get());
    }

    public static DelegationCalculationPresenter2 newInstance(DelegationCalculationView view) {
        return new DelegationCalculationPresenter2(view);
    }
}
