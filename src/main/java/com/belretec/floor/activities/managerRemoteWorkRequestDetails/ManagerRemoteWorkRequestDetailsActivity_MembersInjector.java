/*
 * Dagger member injector that fills the presenter field of ManagerRemoteWorkRequestDetailsActivity
 * with a RemoteWorkRequestDetailsPresenter taken from a provider.
 */
package com.belretec.floor.activities.managerRemoteWorkRequestDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerRemoteWorkRequestDetailsActivity_MembersInjector implements MembersInjector<ManagerRemoteWorkRequestDetailsActivity> {

    @Override
    public void injectMembers(ManagerRemoteWorkRequestDetailsActivity instance) {
        // Fetches a presenter from the provider on every injection.
        injectPresenter(instance, presenterProvider.get());
    }

    public static MembersInjector<ManagerRemoteWorkRequestDetailsActivity> create(Provider<RemoteWorkRequestDetailsPresenter> presenterProvider) {
        return new ManagerRemoteWorkRequestDetailsActivity_MembersInjector(presenterProvider);
    }

    public static void injectPresenter(ManagerRemoteWorkRequestDetailsActivity instance, RemoteWorkRequestDetailsPresenter presenter) {
        // Writes the field directly, so the activity's presenter field must be visible from this
        // package.
        instance.presenter = presenter;
    }

    private final Provider<RemoteWorkRequestDetailsPresenter> presenterProvider;

    private ManagerRemoteWorkRequestDetailsActivity_MembersInjector(Provider<RemoteWorkRequestDetailsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }
}
