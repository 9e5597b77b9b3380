package hidmodule;

import app.di3.HidProvidersModule;
import com.belretec.floor.doorOpener.hid.HidDoorOpener2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import hid.HidReader;
import javax.inject.Provider;

/**
 * Supplies the HID stop door opener from HidProvidersModule.
 */
public final class HidDoorOpener2Factory implements Factory<HidDoorOpener2> {
  private final HidProvidersModule module;
  private final Provider<HidReader> hidReaderProvider;

  public HidDoorOpener2Factory(HidProvidersModule module, Provider<HidReader> hidReaderProvider) {
    this.module = module;
    this.hidReaderProvider = hidReaderProvider;
  }

  @Override
  public HidDoorOpener2 get() {
    return Preconditions.checkNotNull(module.provideHidStopDoorOpener(hidReaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HidDoorOpener2> create(HidProvidersModule module, Provider<HidReader> hidReaderProvider) {
    return new HidDoorOpener2Factory(module, hidReaderProvider);
  }
}
