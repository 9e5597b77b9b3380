/*
 * Dagger members injector for TestResultBroadcastReceiver. It writes an ApiRepository into the
 * receiver's apiService field and a KeyProvider into userRsaKeyPairManager, either both together
 * through injectMembers or one at a time through the static helpers.
 */
package com.belretec.floor.broadcastReceivers;

import com.belretec.floor.api.ApiRepository;
import keys.KeyProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TestResultBroadcastReceiverMembersInjector implements MembersInjector<TestResultBroadcastReceiver> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<KeyProvider> userRsaKeyPairManagerProvider;

  public TestResultBroadcastReceiverMembersInjector(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<KeyProvider> userRsaKeyPairManagerProvider) {
    // These are plain Java asserts, active only when assertions are enabled; otherwise a null
    // provider is kept and fails at its first get().
    assert apiRepositoryProvider != null;
    this.apiRepositoryProvider = apiRepositoryProvider;
    assert userRsaKeyPairManagerProvider != null;
    this.userRsaKeyPairManagerProvider = userRsaKeyPairManagerProvider;
  }

  @Override
  public void injectMembers(TestResultBroadcastReceiver instance) {
    // A null receiver is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so two injected receivers share instances only if the
    // providers are scoped.
    instance.apiService = apiRepositoryProvider.get();
    instance.userRsaKeyPairManager = userRsaKeyPairManagerProvider.get();
  }

  /**
   * injectApiRepository writes apiService, and injectUserRsaKeyPairManager writes
   * userRsaKeyPairManager.
   */
  public static void injectApiRepository(
      TestResultBroadcastReceiver instance, ApiRepository apiService) {
    instance.apiService = apiService;
  }

  public static void injectUserRsaKeyPairManager(
      TestResultBroadcastReceiver instance, KeyProvider userRsaKeyPairManager) {
    instance.userRsaKeyPairManager = userRsaKeyPairManager;
  }
}
