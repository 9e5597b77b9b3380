package saltomodule;

import android.content.Context;
import app.door.BleScanningRequirementsService;
import app.door.DoorOpenerMonitorApi;
import app.salto.di.SaltoProvidersModule;
import com.belretec.floor.doorOpener.foregroundService.DoorOpenerNotificationManager;
import com.belretec.floor.services.AppSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import hid.DoorOpenerCallback;
import javax.inject.Provider;
import salto.SaltoStopDoorOpener;
import salto.SaltoStoppedNotificationValidator;

/**
 * Supplies the Salto door-opener monitor from SaltoProvidersModule.
 */
public final class GestureDetectorFactory implements Factory<DoorOpenerMonitorApi> {
  private final SaltoProvidersModule module;
  private final Provider<Context> contextProvider;
  private final Provider<AppSettings> appSettingsProvider;
  private final Provider<DoorOpenerCallback> doorOpenerCallbackProvider;
  private final Provider<BleScanningRequirementsService> bleScanningRequirementsServiceProvider;
  private final Provider<DoorOpenerNotificationManager> doorOpenerNotificationManagerProvider;
  private final Provider<SaltoStopDoorOpener> saltoStopDoorOpenerProvider;
  private final Provider<SaltoStoppedNotificationValidator> saltoStoppedNotificationValidatorProvider;

  public GestureDetectorFactory(SaltoProvidersModule module, Provider<Context> contextProvider, Provider<AppSettings> appSettingsProvider, Provider<DoorOpenerCallback> doorOpenerCallbackProvider, Provider<BleScanningRequirementsService> bleScanningRequirementsServiceProvider, Provider<DoorOpenerNotificationManager> doorOpenerNotificationManagerProvider, Provider<SaltoStopDoorOpener> saltoStopDoorOpenerProvider, Provider<SaltoStoppedNotificationValidator> saltoStoppedNotificationValidatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.doorOpenerCallbackProvider = doorOpenerCallbackProvider;
    this.bleScanningRequirementsServiceProvider = bleScanningRequirementsServiceProvider;
    this.doorOpenerNotificationManagerProvider = doorOpenerNotificationManagerProvider;
    this.saltoStopDoorOpenerProvider = saltoStopDoorOpenerProvider;
    this.saltoStoppedNotificationValidatorProvider = saltoStoppedNotificationValidatorProvider;
  }

  @Override
  public DoorOpenerMonitorApi get() {
    return Preconditions.checkNotNull(module.provideSaltoBleScanner(contextProvider.get(), appSettingsProvider.get(), doorOpenerCallbackProvider.get(), bleScanningRequirementsServiceProvider.get(), doorOpenerNotificationManagerProvider.get(), saltoStopDoorOpenerProvider.get(), saltoStoppedNotificationValidatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DoorOpenerMonitorApi> create(SaltoProvidersModule module, Provider<Context> contextProvider, Provider<AppSettings> appSettingsProvider, Provider<DoorOpenerCallback> doorOpenerCallbackProvider, Provider<BleScanningRequirementsService> bleScanningRequirementsServiceProvider, Provider<DoorOpenerNotificationManager> doorOpenerNotificationManagerProvider, Provider<SaltoStopDoorOpener> saltoStopDoorOpenerProvider, Provider<SaltoStoppedNotificationValidator> saltoStoppedNotificationValidatorProvider) {
    return new GestureDetectorFactory(module, contextProvider, appSettingsProvider, doorOpenerCallbackProvider, bleScanningRequirementsServiceProvider, doorOpenerNotificationManagerProvider, saltoStopDoorOpenerProvider, saltoStoppedNotificationValidatorProvider);
  }
}
