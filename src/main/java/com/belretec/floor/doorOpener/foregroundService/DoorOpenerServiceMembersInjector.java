/*
 * Assigns the four injected fields of DoorOpenerForegroundService, one field per static method.
 * The direct writes work because those fields are package-private and this class shares their
 * package. injectMembers itself sets nothing.
 */
package com.belretec.floor.doorOpener.foregroundService;

import app.door.DoorOpenerListener;

import com.belretec.floor.services.AppSettings;
import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

public final class DoorOpenerServiceMembersInjector
    implements MembersInjector<DoorOpenerForegroundService> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(DoorOpenerForegroundService instance) {
  }

  /**
   * Overwrites any opener set earlier. onDestroy calls stop() on whichever instance is held here
   * at that time.
   */
  public static void injectDoorOpener(DoorOpenerForegroundService instance, DoorOpenerListener doorOpener) {
    instance.doorOpener = doorOpener;
  }

  public static void injectDoorOpenerNotificationManager(
      DoorOpenerForegroundService instance,
      DoorOpenerNotificationManager doorOpenerNotificationManager) {
    instance.doorOpenerNotificationManager = doorOpenerNotificationManager;
  }

  public static void injectSharedPrefService(
      DoorOpenerForegroundService instance, AppSettings sharedPrefService) {
    instance.sharedPrefService = sharedPrefService;
  }

  public static void injectWebLocalizationService(
      DoorOpenerForegroundService instance,
      TranslationService webLocalizationService) {
    instance.webLocalizationService = webLocalizationService;
  }
}
