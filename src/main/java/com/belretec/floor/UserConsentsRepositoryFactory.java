/*
 * Combines a UserConsentsApiClient with the FloorRepository into a ConsentApi through
 * AppModule.provideConsentsRepository. Both providers are resolved inside get(), and a null result
 * is rejected.
 */
package com.belretec.floor;

import com.belretec.floor.api.clients.UserConsentsApiClient;
import com.belretec.floor.dao.FloorRepository;

import consent.network.ConsentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserConsentsRepositoryFactory implements Factory<ConsentApi> {
  private final AppModule module;

  /**
   * Supplies the consents API client, the first argument to provideConsentsRepository.
   */
  private final Provider<UserConsentsApiClient> userConsentsClientProvider;

  /**
   * Repository passed second. It is requested only after the client has been obtained.
   */
  private final Provider<FloorRepository> daoProvider;

  public UserConsentsRepositoryFactory(AppModule module,
      Provider<UserConsentsApiClient> userConsentsClientProvider,
      Provider<FloorRepository> daoProvider) {
    this.module = module;
    this.userConsentsClientProvider = userConsentsClientProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public ConsentApi get() {
    // The client is requested before the repository, so a throwing client provider means the
    // repository is never asked. checkNotNull turns a null ConsentApi into a NullPointerException.
    return Preconditions.checkNotNull(module.provideConsentsRepository(userConsentsClientProvider.get(), daoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConsentApi> create(AppModule module,
      Provider<UserConsentsApiClient> userConsentsClientProvider,
      Provider<FloorRepository> daoProvider) {
    return new UserConsentsRepositoryFactory(module, userConsentsClientProvider, daoProvider);
  }
}
