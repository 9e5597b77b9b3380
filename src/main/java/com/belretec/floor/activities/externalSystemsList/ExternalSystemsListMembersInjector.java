/*
 * Sets the activity's package-private presenter field through injectPresenter; injectMembers
 * itself assigns nothing.
 */
package com.belretec.floor.activities.externalSystemsList;

import dagger.MembersInjector;

public final class ExternalSystemsListMembersInjector implements MembersInjector<ExternalSystemsListActivity> {
    @Override
    public void injectMembers(ExternalSystemsListActivity instance) {
    }

    public static void injectPresenter(ExternalSystemsListActivity instance, ExternalSystemsListPresenter presenter) {
        instance.presenter = presenter;
    }
}
