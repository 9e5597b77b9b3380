package hidmodule;

import app.di3.HidProvidersModule;
import com.belretec.floor.doorOpener.hid.HidStopDoorOpener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import hid.HidReader;
import javax.inject.Provider;

/**
 * Supplies the HID stop door opener from HidProvidersModule.
 */
public final class HidStopDoorOpenerFactory implements Factory<HidStopDoorOpener> {
  private final HidProvidersModule module;
  private final Provider<HidReader> hidReaderProvider;

  public HidStopDoorOpenerFactory(HidProvidersModule module, Provider<HidReader> hidReaderProvider) {
    this.module = module;
    this.hidReaderProvider = hidReaderProvider;
  }

  @Override
  public HidStopDoorOpener get() {
    return Preconditions.checkNotNull(module.provideHidStopDoorOpener(hidReaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HidStopDoorOpener> create(HidProvidersModule module, Provider<HidReader> hidReaderProvider) {
    return new HidStopDoorOpenerFactory(module, hidReaderProvider);
  }
}
