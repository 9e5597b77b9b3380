/*
 * Supplies the AccountManager binding by calling AppModule.provideAccountManager on every get().
 * Nothing is cached here, and a null result from the module throws a NullPointerException carrying
 * the message shown.
 */
package com.belretec.floor;

import android.accounts.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountManagerFactory implements Factory<AccountManager> {
  private final AppModule module;

  public AccountManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AccountManager get() {
    return Preconditions.checkNotNull(
        module.provideAccountManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountManager> create(AppModule module) {
    return new AccountManagerFactory(module);
  }
}
