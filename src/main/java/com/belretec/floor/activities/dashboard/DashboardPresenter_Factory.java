package com.belretec.floor.activities.dashboard;

import android.accounts.AccountManager;

import com.belretec.floor.App;
import com.belretec.floor.activities.zoniferoFlutterActivity.ZoniferoFlutterCallHandler;

import dagger.internal.Factory;

import usersettings.ConsentRepository;

/**
 * Creates the presenter from its constructor arguments. Its field dependencies are set separately
 * by DashboardPresenter_MembersInjector.
 */
public final class DashboardPresenter_Factory implements Factory<DashboardPresenter2> {

    public static DashboardPresenter2 create(DashboardView view, ConsentRepository consentRepository, AccountManager accountManager, App app, ZoniferoFlutterCallHandler callHandler) {
        return new DashboardPresenter2(view, consentRepository, accountManager, app, callHandler);
    }
}
