/*
 * Dagger subcomponent that uses DelegationCalculationModule to fill the activity's injected
 * fields.
 */
package com.belretec.floor.activities.delegationCalculation;

import dagger.Subcomponent;

@Subcomponent(modules = DelegationCalculationModule.class)
public interface DelegationCalculationSubcomponent {
    DelegationCalculationActivity inject(DelegationCalculationActivity view);
}
