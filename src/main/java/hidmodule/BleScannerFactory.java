package hidmodule;

import android.content.Context;
import app.di3.HidProvidersModule;
import com.selbevia.origo.api.ble.o_2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the HID SDK's o_2 client from HidProvidersModule.
 */
public final class BleScannerFactory implements Factory<o_2> {
  private final HidProvidersModule module;
  private final Provider<Context> contextProvider;

  public BleScannerFactory(HidProvidersModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public o_2 get() {
    return Preconditions.checkNotNull(module.provideBleAdvertiser(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<o_2> create(HidProvidersModule module, Provider<Context> contextProvider) {
    return new BleScannerFactory(module, contextProvider);
  }
}
