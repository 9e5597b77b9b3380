package com.belretec.floor.activities.delegationProposal;

import dagger.Module;
import dagger.Provides;

/**
 * Module delegation proposal class
 */
@Module
public class DelegationProposalModule {
    /**
     * Holds the view handed in by the activity. provideView returns this same instance, so the
     * presenter receives the activity itself.
     */
    private final DelegationProposalView view;

    /**
     * Initializes module with provided instance of delegation proposal view
     *
     * @param view view to be provided
     */
    public DelegationProposalModule(final DelegationProposalView view) {
        this.view = view;
    }

    /**
     * Provides presenter for delegation proposal dependency injection
     *
     * @param presenter presenter implementation to be provided
     * @return presenter instance
     */
    @Provides
    public DelegationProposalPresenter providePresenter(final DelegationProposalPresenterImpl presenter) {
        // Binds the presenter interface to its implementation, which is built through its @Inject
        // constructor.
        return presenter;
    }

    /**
     * Provides view for delegation proposal dependency injection
     *
     * @return the delegation proposal view instance
     */
    @Provides
    public DelegationProposalView provideView() {
        return this.view;
    }
}
