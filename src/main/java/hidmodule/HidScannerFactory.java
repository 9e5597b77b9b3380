package hidmodule;

import app.di3.HidProvidersModule;
import app.door.BleScanningRequirementsService;
import com.belretec.floor.doorOpener.NfcHelper;
import com.belretec.floor.doorOpener.hid.HidScanningChecker;
import com.belretec.floor.services.AppSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the HID scanning checker from HidProvidersModule.
 */
public final class HidScannerFactory implements Factory<HidScanningChecker> {
  private final HidProvidersModule module;
  private final Provider<AppSettings> appSettingsProvider;
  private final Provider<BleScanningRequirementsService> bleScanningRequirementsServiceProvider;
  private final Provider<NfcHelper> nfcHelperProvider;

  public HidScannerFactory(HidProvidersModule module, Provider<AppSettings> appSettingsProvider, Provider<BleScanningRequirementsService> bleScanningRequirementsServiceProvider, Provider<NfcHelper> nfcHelperProvider) {
    this.module = module;
    this.appSettingsProvider = appSettingsProvider;
    this.bleScanningRequirementsServiceProvider = bleScanningRequirementsServiceProvider;
    this.nfcHelperProvider = nfcHelperProvider;
  }

  @Override
  public HidScanningChecker get() {
    return Preconditions.checkNotNull(module.provideHidStoppedNotificationValidator(appSettingsProvider.get(), bleScanningRequirementsServiceProvider.get(), nfcHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HidScanningChecker> create(HidProvidersModule module, Provider<AppSettings> appSettingsProvider, Provider<BleScanningRequirementsService> bleScanningRequirementsServiceProvider, Provider<NfcHelper> nfcHelperProvider) {
    return new HidScannerFactory(module, appSettingsProvider, bleScanningRequirementsServiceProvider, nfcHelperProvider);
  }
}
