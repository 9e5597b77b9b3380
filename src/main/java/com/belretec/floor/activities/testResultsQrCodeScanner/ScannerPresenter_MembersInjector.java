/*
 * Sets the context field of an existing ScannerPresenter; injectMembers reads the provider once
 * per call and hands the value to injectContext.
 */
package com.belretec.floor.activities.testResultsQrCodeScanner;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScannerPresenter_MembersInjector implements MembersInjector<ScannerPresenter> {
  @Override
  public void injectMembers(ScannerPresenter instance) {
    injectContext(instance, contextProvider.get());
  }

  private final Provider<Context> contextProvider;

  public ScannerPresenter_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ScannerPresenter> create(Provider<Context> contextProvider) {
    return new ScannerPresenter_MembersInjector(contextProvider);
  }

  public static void injectContext(ScannerPresenter instance, Context context) {
    // Written after the presenter is constructed, so its constructor cannot read this context.
    instance.context = context;
  }
}
