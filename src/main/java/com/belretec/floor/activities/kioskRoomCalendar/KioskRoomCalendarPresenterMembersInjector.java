/*
 * Fills the two field-injected dependencies of KioskRoomCalendarPresenterImpl after it is built.
 * injectMembers reads one value from each provider and assigns it through the static helpers. The
 * helpers can write the fields directly because the fields are package-private and this injector
 * is in the same package.
 */
package com.belretec.floor.activities.kioskRoomCalendar;

import com.belretec.floor.api.ApiUrlProvider;
import com.belretec.floor.authorization.Office365TokenManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KioskRoomCalendarPresenterMembersInjector implements MembersInjector<KioskRoomCalendarPresenterImpl> {
  private final Provider<Office365TokenManager> authManagerProvider;
  private final Provider<ApiUrlProvider> apiConfigProvider;

  public KioskRoomCalendarPresenterMembersInjector(Provider<Office365TokenManager> authManagerProvider,
      Provider<ApiUrlProvider> apiConfigProvider) {
    this.authManagerProvider = authManagerProvider;
    this.apiConfigProvider = apiConfigProvider;
  }

  @Override
  public void injectMembers(KioskRoomCalendarPresenterImpl instance) {
    // The presenter builds the banner image URL from apiConfig, so this must run before any room
    // details are applied.
    injectAuthManager(instance, authManagerProvider.get());
    injectApiConfig(instance, apiConfigProvider.get());
  }

  public static void injectApiConfig(KioskRoomCalendarPresenterImpl instance, ApiUrlProvider apiConfig) {
    instance.apiConfig = apiConfig;
  }

  public static void injectAuthManager(KioskRoomCalendarPresenterImpl instance, Office365TokenManager authManager) {
    instance.authManager = authManager;
  }
}
