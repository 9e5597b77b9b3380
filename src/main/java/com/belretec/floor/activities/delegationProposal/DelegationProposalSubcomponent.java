package com.belretec.floor.activities.delegationProposal;

import dagger.Subcomponent;

/**
 * Delegation proposal subcomponent injector
 */
@Subcomponent(modules = {DelegationProposalModule.class})
public interface DelegationProposalSubcomponent {
    /**
     * Injects dependencies into activity
     *
     * @param activity to be injected
     * @return injected activity
     */
    DelegationProposalActivity inject(DelegationProposalActivity activity);
}
