/*
 * Dagger factory that builds a RemoteWorkRequestDetailsPresenterImpl from a
 * ManagerRemoteWorkRequestDetailsView obtained from a provider.
 */
package com.belretec.floor.activities.managerRemoteWorkRequestDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerRemoteWorkRequestDetailsPresenter_Factory implements Factory<RemoteWorkRequestDetailsPresenterImpl> {

    @Override
    public RemoteWorkRequestDetailsPresenterImpl get() {
        return newInstance(viewProvider.get());
    }

    public static ManagerRemoteWorkRequestDetailsPresenter_Factory create(Provider<ManagerRemoteWorkRequestDetailsView> viewProvider) {
        return new ManagerRemoteWorkRequestDetailsPresenter_Factory(viewProvider);
    }

    /**
     * Builds the presenter from a view directly, for callers that have no provider.
     */
    public static RemoteWorkRequestDetailsPresenterImpl newInstance(ManagerRemoteWorkRequestDetailsView view) {
        return new RemoteWorkRequestDetailsPresenterImpl(view);
    }

    private final Provider<ManagerRemoteWorkRequestDetailsView> viewProvider;

    private ManagerRemoteWorkRequestDetailsPresenter_Factory(Provider<ManagerRemoteWorkRequestDetailsView> viewProvider) {
        this.viewProvider = viewProvider;
    }
}
