/*
 * Assigns the four injected fields of SaltoDoorOpenerForegroundService, one field per static
 * method. The direct writes require those fields to be visible within this package. injectMembers
 * leaves the instance unchanged, so every field has to be set through the methods below.
 */
package com.belretec.floor.doorOpener.foregroundService;

import com.belretec.floor.doorOpener.salto.services.SaltoDoorOpener;
import com.belretec.floor.services.AppSettings;
import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

public final class SaltoDoorOpenerServiceMembersInjector
    implements MembersInjector<SaltoDoorOpenerForegroundService> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(SaltoDoorOpenerForegroundService instance) {
  }

  public static void injectDoorOpenerNotificationManager(
      SaltoDoorOpenerForegroundService instance,
      DoorOpenerNotificationManager doorOpenerNotificationManager) {
    instance.doorOpenerNotificationManager = doorOpenerNotificationManager;
  }

  /**
   * Writes the field directly with no null check, replacing any opener set before.
   */
  public static void injectSaltoDoorOpener(
      SaltoDoorOpenerForegroundService instance, SaltoDoorOpener saltoDoorOpener) {
    instance.saltoDoorOpener = saltoDoorOpener;
  }

  public static void injectSharedPrefService(
      SaltoDoorOpenerForegroundService instance, AppSettings sharedPrefService) {
    instance.sharedPrefService = sharedPrefService;
  }

  public static void injectWebLocalizationService(
      SaltoDoorOpenerForegroundService instance,
      TranslationService webLocalizationService) {
    instance.webLocalizationService = webLocalizationService;
  }
}
