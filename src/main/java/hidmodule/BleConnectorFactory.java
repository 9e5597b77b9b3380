package hidmodule;

import android.content.Context;
import app.di3.HidProvidersModule;
import com.selbevia.origo.api.ble.h_2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the HID SDK's h_2 client from HidProvidersModule.
 */
public final class BleConnectorFactory implements Factory<h_2> {
  private final HidProvidersModule module;
  private final Provider<Context> contextProvider;

  public BleConnectorFactory(HidProvidersModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public h_2 get() {
    return Preconditions.checkNotNull(module.provideBleClient(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<h_2> create(HidProvidersModule module, Provider<Context> contextProvider) {
    return new BleConnectorFactory(module, contextProvider);
  }
}
