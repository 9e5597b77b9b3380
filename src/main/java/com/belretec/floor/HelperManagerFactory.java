package com.belretec.floor;

import android.content.Context;

import com.belretec.floor.helpers.DatabaseMigrator;
import com.belretec.floor.helpers.ValueArrayProvider;
import com.belretec.floor.services.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import passwordstore.DbPasswordStore;

/**
 * Supplies DatabaseMigrator from the ValueArrayProvider, Context, DbPasswordStore and AppSettings.
 * Nothing is cached, so each get() resolves all four again.
 */
public final class HelperManagerFactory implements Factory<DatabaseMigrator> {
  private final AppModule module;

  private final Provider<ValueArrayProvider> helperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DbPasswordStore> dependencyProvider;

  private final Provider<AppSettings> serviceProvider;

  public HelperManagerFactory(AppModule module, Provider<ValueArrayProvider> helperProvider,
      Provider<Context> contextProvider, Provider<DbPasswordStore> dependencyProvider,
      Provider<AppSettings> serviceProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DatabaseMigrator get() {
    // Resolution order matches provideHelperWrapper's parameters: helper, context, DbPasswordStore,
    // then settings. An exception from an earlier provider skips the later ones, and null output
    // throws NullPointerException.
    return Preconditions.checkNotNull(module.provideHelperWrapper(helperProvider.get(), contextProvider.get(), dependencyProvider.get(), serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DatabaseMigrator> create(AppModule module,
      Provider<ValueArrayProvider> helperProvider, Provider<Context> contextProvider,
      Provider<DbPasswordStore> dependencyProvider, Provider<AppSettings> serviceProvider) {
    return new HelperManagerFactory(module, helperProvider, contextProvider, dependencyProvider, serviceProvider);
  }
}
