/*
 * Dagger members injector for DeviceGestureDetectorService: injectMembers does nothing, and each
 * static method assigns one dependency straight into one field of the service.
 */
package app.door;

import com.belretec.floor.doorOpener.foregroundService.DoorOpenerNotificationManager;
import com.belretec.floor.doorOpener.services.DeviceGestureDetectorService;
import com.belretec.floor.services.AppSettings;
import com.belretec.floor.services.TranslationService;

import dagger.MembersInjector;

public final class DeviceGestureDetectorInjector implements MembersInjector<DeviceGestureDetectorService> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(DeviceGestureDetectorService instance) {
  }

  /**
   * The DoorOpenerListener is stored in the doorControlSystemChooserService field.
   */
  public static void injectDoorControlSystemChooserService(DeviceGestureDetectorService instance, DoorOpenerListener doorControlSystemChooserService) {
    instance.doorControlSystemChooserService = doorControlSystemChooserService;
  }

  public static void injectDoorOpenerNotificationManager(DeviceGestureDetectorService instance, DoorOpenerNotificationManager doorOpenerNotificationManager) {
    instance.doorOpenerNotificationManager = doorOpenerNotificationManager;
  }

  /**
   * The AppSettings instance is stored in the field named sharedPrefService.
   */
  public static void injectAppSettings(DeviceGestureDetectorService instance, AppSettings appSettings) {
    instance.sharedPrefService = appSettings;
  }

  /**
   * The TranslationService is stored in the field named webLocalizationService.
   */
  public static void injectTranslationService(DeviceGestureDetectorService instance, TranslationService translationService) {
    instance.webLocalizationService = translationService;
  }
}
