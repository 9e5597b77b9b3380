package hidmodule;

import android.content.Context;
import app.di3.HidProvidersModule;
import com.selbevia.origo.api.ble.n_2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the HID SDK's n_2 client from HidProvidersModule.
 */
public final class BleAdvertiserFactory implements Factory<n_2> {
  private final HidProvidersModule module;
  private final Provider<Context> contextProvider;

  public BleAdvertiserFactory(HidProvidersModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public n_2 get() {
    return Preconditions.checkNotNull(module.provideBleReceiver(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<n_2> create(HidProvidersModule module, Provider<Context> contextProvider) {
    return new BleAdvertiserFactory(module, contextProvider);
  }
}
