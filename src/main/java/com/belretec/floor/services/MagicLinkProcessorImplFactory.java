/*
 * Builds MagicLinkProcessorImpl through its empty constructor, then fills its four fields using
 * the static setters of MagicLinkProcessorImplMembersInjector. The providers are stored at
 * construction and read only in get(), once each per call. Every get() therefore returns a
 * separate, fully populated processor.
 */
package com.belretec.floor.services;

import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.security.RsaMessageDecryptor;

import keys.KeyProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MagicLinkProcessorImplFactory implements Factory<MagicLinkProcessorImpl> {
  private final Provider<FloorRepository> userDaoProvider;

  private final Provider<RsaMessageDecryptor> encryptorProvider;

  private final Provider<KeyProvider> publicKeyProviderProvider;

  private final Provider<ApiRepository> apiServiceProvider;

  public MagicLinkProcessorImplFactory(Provider<FloorRepository> userDaoProvider,
      Provider<RsaMessageDecryptor> encryptorProvider,
      Provider<KeyProvider> publicKeyProviderProvider,
      Provider<ApiRepository> apiServiceProvider) {
    this.userDaoProvider = userDaoProvider;
    this.encryptorProvider = encryptorProvider;
    this.publicKeyProviderProvider = publicKeyProviderProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static Factory<MagicLinkProcessorImpl> create(Provider<FloorRepository> userDaoProvider,
      Provider<RsaMessageDecryptor> encryptorProvider,
      Provider<KeyProvider> publicKeyProviderProvider,
      Provider<ApiRepository> apiServiceProvider) {
    // Arguments go in the same order as the constructor: repository, decryptor, key provider, API
    // repository.
    return new MagicLinkProcessorImplFactory(userDaoProvider, encryptorProvider, publicKeyProviderProvider, apiServiceProvider);
  }

  @Override
  public MagicLinkProcessorImpl get() {
    // The constructor sets no dependencies, so the instance has null collaborators until all four
    // inject calls below have run.
    MagicLinkProcessorImpl instance = new MagicLinkProcessorImpl();
    MagicLinkProcessorImplMembersInjector.injectUserDao(instance, userDaoProvider.get());
    MagicLinkProcessorImplMembersInjector.injectEncryptor(instance, encryptorProvider.get());
    MagicLinkProcessorImplMembersInjector.injectPublicKeyProvider(instance, publicKeyProviderProvider.get());
    MagicLinkProcessorImplMembersInjector.injectApiService(instance, apiServiceProvider.get());
    return instance;
  }
}
