/*
 * Builds SaltoNfcManagerImpl objects for Dagger, taking only an Android Context from its single
 * provider on each get().
 */
package com.belretec.floor.doorOpener.salto.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaltoSdkHolderFactory implements Factory<SaltoNfcManagerImpl> {
  private final Provider<Context> context;

  public SaltoSdkHolderFactory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public SaltoNfcManagerImpl get() {
    return new SaltoNfcManagerImpl(context.get());
  }

  public static Factory<SaltoNfcManagerImpl> create(Provider<Context> context) {
    return new SaltoSdkHolderFactory(context);
  }
}
