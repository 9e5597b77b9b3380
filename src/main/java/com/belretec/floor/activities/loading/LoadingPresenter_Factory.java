package com.belretec.floor.activities.loading;

import android.accounts.AccountManager;

import com.belretec.floor.App;

import consent.network.ConsentRepository;

import dagger.internal.Factory;

public final class LoadingPresenter_Factory implements Factory<LoadingPresenter2> {
  public static LoadingPresenter2 newInstance(LoadingView view, ConsentRepository localizationService, AccountManager accountManager, App app) {
    return new LoadingPresenter2(view, localizationService, accountManager, app);
  }
}
