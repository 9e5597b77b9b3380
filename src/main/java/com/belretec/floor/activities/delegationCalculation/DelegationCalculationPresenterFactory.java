/*
 * Builds DelegationCalculationPresenterImpl instances for Dagger. get() reads the view from the
 * provider on each call and passes it to newInstance, which constructs a new presenter every time,
 * so no instance is cached.
 */
package com.belretec.floor.activities.delegationCalculation;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DelegationCalculationPresenterFactory implements Factory<DelegationCalculationPresenterImpl> {
    private final Provider<DelegationCalculationView> viewProvider;

    public DelegationCalculationPresenterFactory(Provider<DelegationCalculationView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public DelegationCalculationPresenterImpl get() {
        return newInstance(viewProvider.get());
    }

    public static DelegationCalculationPresenterImpl newInstance(DelegationCalculationView view) {
        return new DelegationCalculationPresenterImpl(view);
    }
}
