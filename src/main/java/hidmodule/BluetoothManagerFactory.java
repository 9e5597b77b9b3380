package hidmodule;

import android.content.Context;
import app.di3.HidProvidersModule;
import app.door.BleScanningRequirementsService;
import app.door.DoorOpenerMonitorApi;
import com.belretec.floor.doorOpener.foregroundService.DoorOpenerNotificationManager;
import com.belretec.floor.doorOpener.hid.HidStopDoorOpener;
import com.belretec.floor.doorOpener.hid.HidScanningChecker;
import com.belretec.floor.services.AppSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import hid.DoorOpenerCallback;
import javax.inject.Provider;

/**
 * Supplies the HID door-opener monitor from HidProvidersModule.
 */
public final class BluetoothManagerFactory implements Factory<DoorOpenerMonitorApi> {
  private final HidProvidersModule module;
  private final Provider<Context> contextProvider;
  private final Provider<AppSettings> appSettingsProvider;
  private final Provider<DoorOpenerCallback> doorOpenerCallbackProvider;
  private final Provider<BleScanningRequirementsService> bleScanningRequirementsServiceProvider;
  private final Provider<DoorOpenerNotificationManager> doorOpenerNotificationManagerProvider;
  private final Provider<HidStopDoorOpener> hidStopDoorOpenerProvider;
  private final Provider<HidScanningChecker> hidScanningCheckerProvider;

  public BluetoothManagerFactory(HidProvidersModule module, Provider<Context> contextProvider, Provider<AppSettings> appSettingsProvider, Provider<DoorOpenerCallback> doorOpenerCallbackProvider, Provider<BleScanningRequirementsService> bleScanningRequirementsServiceProvider, Provider<DoorOpenerNotificationManager> doorOpenerNotificationManagerProvider, Provider<HidStopDoorOpener> hidStopDoorOpenerProvider, Provider<HidScanningChecker> hidScanningCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.doorOpenerCallbackProvider = doorOpenerCallbackProvider;
    this.bleScanningRequirementsServiceProvider = bleScanningRequirementsServiceProvider;
    this.doorOpenerNotificationManagerProvider = doorOpenerNotificationManagerProvider;
    this.hidStopDoorOpenerProvider = hidStopDoorOpenerProvider;
    this.hidScanningCheckerProvider = hidScanningCheckerProvider;
  }

  @Override
  public DoorOpenerMonitorApi get() {
    return Preconditions.checkNotNull(module.provideHidDoorOpenerComponent(contextProvider.get(), appSettingsProvider.get(), doorOpenerCallbackProvider.get(), bleScanningRequirementsServiceProvider.get(), doorOpenerNotificationManagerProvider.get(), hidStopDoorOpenerProvider.get(), hidScanningCheckerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DoorOpenerMonitorApi> create(HidProvidersModule module, Provider<Context> contextProvider, Provider<AppSettings> appSettingsProvider, Provider<DoorOpenerCallback> doorOpenerCallbackProvider, Provider<BleScanningRequirementsService> bleScanningRequirementsServiceProvider, Provider<DoorOpenerNotificationManager> doorOpenerNotificationManagerProvider, Provider<HidStopDoorOpener> hidStopDoorOpenerProvider, Provider<HidScanningChecker> hidScanningCheckerProvider) {
    return new BluetoothManagerFactory(module, contextProvider, appSettingsProvider, doorOpenerCallbackProvider, bleScanningRequirementsServiceProvider, doorOpenerNotificationManagerProvider, hidStopDoorOpenerProvider, hidScanningCheckerProvider);
  }
}
