/*
 * Fills the two @Inject fields of AuthenticatedBroadcastReceiver, authorizationManager and
 * webLocalizationService2, from providers held since construction. The static helpers instead set
 * each field alone from a value the caller supplies.
 */
package com.belretec.floor.broadcastReceivers;

import com.belretec.floor.authorization.AuthorizationManager;
import com.belretec.floor.services.TranslationService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AuthenticatedBroadcastReceiverMembersInjector implements MembersInjector<AuthenticatedBroadcastReceiver> {
  private final Provider<AuthorizationManager> authorizationManagerProvider;

  private final Provider<TranslationService> webLocalizationService2Provider;

  public AuthenticatedBroadcastReceiverMembersInjector(
      Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<TranslationService> webLocalizationService2Provider) {
    // These asserts run only when the runtime has assertions enabled; otherwise a null provider is
    // stored and fails later at its first get().
    assert authorizationManagerProvider != null;
    this.authorizationManagerProvider = authorizationManagerProvider;
    assert webLocalizationService2Provider != null;
    this.webLocalizationService2Provider = webLocalizationService2Provider;
  }

  @Override
  public void injectMembers(AuthenticatedBroadcastReceiver instance) {
    // Checked before any provider is asked, so a null receiver never triggers provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.authorizationManager = authorizationManagerProvider.get();
    instance.webLocalizationService2 = webLocalizationService2Provider.get();
  }

  public static void injectAuthorizationManager(
      AuthenticatedBroadcastReceiver instance,
      AuthorizationManager authorizationManager) {
    instance.authorizationManager = authorizationManager;
  }

  /**
   * This helper writes the webLocalizationService2 field, not a field named
   * webLocalizationService.
   */
  public static void injectWebLocalizationService(
      AuthenticatedBroadcastReceiver instance,
      TranslationService webLocalizationService2) {
    instance.webLocalizationService2 = webLocalizationService2;
  }
}
