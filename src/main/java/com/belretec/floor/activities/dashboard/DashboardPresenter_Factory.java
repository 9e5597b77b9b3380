/*
 * Builds presenter implementations from five providers. get pulls one value from each provider and
 * passes them on in constructor order, while the static create takes the values directly. Nothing
 * is cached here, so every get call constructs a new presenter.
 */
package com.belretec.floor.activities.dashboard;

import android.accounts.AccountManager;

import com.belretec.floor.App;
import com.belretec.floor.activities.zoniferoFlutterActivity.ZoniferoFlutterCallHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import usersettings.ConsentRepository;

public final class DashboardPresenter_Factory implements Factory<DashboardPresenterImpl> {
    private final Provider<DashboardView> viewProvider;
    private final Provider<ConsentRepository> consentRepositoryProvider;
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<App> appProvider;
    private final Provider<ZoniferoFlutterCallHandler> callHandlerProvider;

    /**
     * The providers are stored without being resolved, so their values are fetched only when get
     * runs.
     */
    public DashboardPresenter_Factory(Provider<DashboardView> viewProvider, Provider<ConsentRepository> consentRepositoryProvider, Provider<AccountManager> accountManagerProvider, Provider<App> appProvider, Provider<ZoniferoFlutterCallHandler> callHandlerProvider) {
        this.viewProvider = viewProvider;
        this.consentRepositoryProvider = consentRepositoryProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.appProvider = appProvider;
        this.callHandlerProvider = callHandlerProvider;
    }

    @Override
    public DashboardPresenterImpl get() {
        // The argument order must match the constructor: view, consent repository, account
        // manager, app, then call handler.
        return create(viewProvider.get(), consentRepositoryProvider.get(), accountManagerProvider.get(), appProvider.get(), callHandlerProvider.get());
    }

    public static DashboardPresenterImpl create(DashboardView view, ConsentRepository consentRepository, AccountManager accountManager, App app, ZoniferoFlutterCallHandler callHandler) {
        return new DashboardPresenterImpl(view, consentRepository, accountManager, app, callHandler);
    }
}
