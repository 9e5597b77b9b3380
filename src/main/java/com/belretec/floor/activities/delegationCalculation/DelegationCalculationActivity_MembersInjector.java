/*
 * Dagger member injector for DelegationCalculationActivity; each static method assigns one
 * dependency straight into an activity field, so those fields can't be private.
 */
package com.belretec.floor.activities.delegationCalculation;

import com.belretec.floor.utils.FileCopier;

import dagger.MembersInjector;

public final class DelegationCalculationActivity_MembersInjector implements MembersInjector<DelegationCalculationActivity> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(DelegationCalculationActivity instance) {
  }

    public static void injectPresenter(DelegationCalculationActivity delegationCalculationActivity, DelegationCalculationPresenter delegationCalculationPresenter) {
        delegationCalculationActivity.presenter = delegationCalculationPresenter;
    }

    /**
     * Stores the given FileCopier in the activity's uriResolver field, which stays unset until
     * this method runs.
     */
    public static void injectCurrencyHelper(DelegationCalculationActivity delegationCalculationActivity, FileCopier fileCopier) {
        delegationCalculationActivity.uriResolver = fileCopier;
    }
}
