/*
 * Builds the CompanyDataRepository through AppModule from three API clients, the AppDatabase and
 * AppSettings. Each get call resolves all five providers afresh, left to right in the order the
 * module method declares them, then passes the results in one call. Any exception thrown while
 * resolving a provider stops construction before the module runs, and a null repository is turned
 * into a NullPointerException instead of being handed on.
 */
package com.belretec.floor;

import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.api.clients.OAuthApiClient;
import com.belretec.floor.api.clients.integrator.IntegratorApiClient;
import com.belretec.floor.api.clients.integrator.UserEventApiClient;
import com.belretec.floor.dao.AppDatabase;
import com.belretec.floor.services.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyDataRepositoryFactory implements Factory<CompanyDataRepository> {
  private final AppModule module;

  private final Provider<OAuthApiClient> oAuthClientProvider;

  private final Provider<IntegratorApiClient> integratorClientProvider;

  private final Provider<UserEventApiClient> userEventClientProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<AppSettings> servicesProvider;

  public CompanyDataRepositoryFactory(
      AppModule module,
      Provider<OAuthApiClient> oAuthClientProvider,
      Provider<IntegratorApiClient> integratorClientProvider,
      Provider<UserEventApiClient> userEventClientProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<AppSettings> servicesProvider) {
    this.module = module;
    this.oAuthClientProvider = oAuthClientProvider;
    this.integratorClientProvider = integratorClientProvider;
    this.userEventClientProvider = userEventClientProvider;
    this.databaseProvider = databaseProvider;
    this.servicesProvider = servicesProvider;
  }

  @Override
  public CompanyDataRepository get() {
    // The database provider is resolved before the settings provider, so any work the database
    // provider does runs before settings are requested on each call.
    return Preconditions.checkNotNull(
        module.provideCompanyDataRepository(oAuthClientProvider.get(), integratorClientProvider.get(), userEventClientProvider.get(), databaseProvider.get(), servicesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor; it does no validation of the providers, so a
   * null provider shows up only when get runs.
   */
  public static Factory<CompanyDataRepository> create(
      AppModule module,
      Provider<OAuthApiClient> oAuthClientProvider,
      Provider<IntegratorApiClient> integratorClientProvider,
      Provider<UserEventApiClient> userEventClientProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<AppSettings> servicesProvider) {
    return new CompanyDataRepositoryFactory(module, oAuthClientProvider, integratorClientProvider, userEventClientProvider, databaseProvider, servicesProvider);
  }
}
