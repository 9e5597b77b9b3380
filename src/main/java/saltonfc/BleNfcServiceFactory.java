package saltonfc;

import android.content.Context;
import app.door.BleScanningRequirementsService;
import app.door.DoorOpenerBleUpdater;
import com.belretec.floor.doorOpener.services.DoorOpenerForegroundServiceUpdateHandlerImpl;
import com.belretec.floor.services.AppSettings;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new DoorOpenerForegroundServiceUpdateHandlerImpl, the DoorOpenerBleUpdater, on each get().
 */
public final class BleNfcServiceFactory implements Factory<DoorOpenerBleUpdater> {
  private final Provider<Context> contextProvider;
  private final Provider<BleScanningRequirementsService> bleScanningRequirementsServiceProvider;
  private final Provider<AppSettings> appSettingsProvider;

  public BleNfcServiceFactory(Provider<Context> contextProvider, Provider<BleScanningRequirementsService> bleScanningRequirementsServiceProvider, Provider<AppSettings> appSettingsProvider) {
    this.contextProvider = contextProvider;
    this.bleScanningRequirementsServiceProvider = bleScanningRequirementsServiceProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public DoorOpenerBleUpdater get() {
    return new DoorOpenerForegroundServiceUpdateHandlerImpl(contextProvider.get(), bleScanningRequirementsServiceProvider.get(), appSettingsProvider.get());
  }

  public static Factory<DoorOpenerBleUpdater> create(Provider<Context> contextProvider, Provider<BleScanningRequirementsService> bleScanningRequirementsServiceProvider, Provider<AppSettings> appSettingsProvider) {
    return new BleNfcServiceFactory(contextProvider, bleScanningRequirementsServiceProvider, appSettingsProvider);
  }
}
