package com.belretec.floor.activities.delegationCalculation;

import dagger.Provides;

/**
 * Supplies the view passed in at construction and binds the presenter interface to
 * DelegationCalculationPresenterImpl.
 */
@dagger.Module
public class DelegationCalculationModule {
    private final DelegationCalculationView view;

    public DelegationCalculationModule(DelegationCalculationView view) {
        this.view = view;
    }

    @Provides
    public DelegationCalculationPresenter providePresenter(DelegationCalculationPresenterImpl presenter) {
        return presenter;
    }

    @Provides
    public DelegationCalculationView provideView() {
        return view;
    }
}
