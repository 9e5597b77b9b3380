/*
 * Creates a new presenter on each get call by pulling the view from its provider and passing it to
 * the constructor; newInstance performs the same construction without a provider.
 */
package com.belretec.floor.activities.delegationProposal;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DelegationProposalPresenterImpl_Factory implements Factory<DelegationProposalPresenterImpl> {
  private final Provider<DelegationProposalView> viewProvider;

  public DelegationProposalPresenterImpl_Factory(Provider<DelegationProposalView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public DelegationProposalPresenterImpl get() {
    return newInstance(viewProvider.get());
  }

  public static DelegationProposalPresenterImpl newInstance(DelegationProposalView view) {
    return new DelegationProposalPresenterImpl(view);
  }
}
