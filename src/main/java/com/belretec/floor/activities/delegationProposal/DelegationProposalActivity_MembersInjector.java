/*
 * Sets the activity's package-visible presenter field from a provider: injectMembers takes one
 * presenter from the provider on each call and hands it to the static injectPresenter, which only
 * assigns the field.
 */
package com.belretec.floor.activities.delegationProposal;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DelegationProposalActivity_MembersInjector implements MembersInjector<DelegationProposalActivity> {
  private final Provider<DelegationProposalPresenter> presenterProvider;

  public DelegationProposalActivity_MembersInjector(Provider<DelegationProposalPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DelegationProposalActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DelegationProposalActivity instance,
      DelegationProposalPresenter presenter) {
    instance.presenter = presenter;
  }
}
