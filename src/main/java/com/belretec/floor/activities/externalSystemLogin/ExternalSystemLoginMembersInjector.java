/*
 * Sets the activity's package-private presenter field through injectPresenter; injectMembers
 * itself assigns nothing.
 */
package com.belretec.floor.activities.externalSystemLogin;

import dagger.MembersInjector;

public final class ExternalSystemLoginMembersInjector implements MembersInjector<ExternalSystemLoginActivity> {
    @Override
    public void injectMembers(ExternalSystemLoginActivity instance) {
    }

    public static void injectPresenter(ExternalSystemLoginActivity instance, ExternalSystemLoginPresenter presenter) {
        instance.presenter = presenter;
    }
}
