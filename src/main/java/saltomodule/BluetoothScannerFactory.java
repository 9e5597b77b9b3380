package saltomodule;

import app.door.BleScanningRequirementsService;
import app.salto.di.SaltoProvidersModule;
import com.belretec.floor.services.AppSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import salto.SaltoStoppedNotificationValidator;

/**
 * Supplies the SaltoStoppedNotificationValidator from SaltoProvidersModule.
 */
public final class BluetoothScannerFactory implements Factory<SaltoStoppedNotificationValidator> {
  private final SaltoProvidersModule module;
  private final Provider<AppSettings> appSettingsProvider;
  private final Provider<BleScanningRequirementsService> bleScanningRequirementsServiceProvider;

  public BluetoothScannerFactory(SaltoProvidersModule module, Provider<AppSettings> appSettingsProvider, Provider<BleScanningRequirementsService> bleScanningRequirementsServiceProvider) {
    this.module = module;
    this.appSettingsProvider = appSettingsProvider;
    this.bleScanningRequirementsServiceProvider = bleScanningRequirementsServiceProvider;
  }

  @Override
  public SaltoStoppedNotificationValidator get() {
    return Preconditions.checkNotNull(module.provideSaltoStoppedNotificationValidator(appSettingsProvider.get(), bleScanningRequirementsServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SaltoStoppedNotificationValidator> create(SaltoProvidersModule module, Provider<AppSettings> appSettingsProvider, Provider<BleScanningRequirementsService> bleScanningRequirementsServiceProvider) {
    return new BluetoothScannerFactory(module, appSettingsProvider, bleScanningRequirementsServiceProvider);
  }
}
