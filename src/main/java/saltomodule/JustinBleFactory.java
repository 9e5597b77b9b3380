package saltomodule;

import android.content.Context;
import app.salto.di.SaltoProvidersModule;
import com.oblevex.justinmobile.sdk.ble.JustinBle;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the Salto SDK's JustinBle from SaltoProvidersModule.
 */
public final class JustinBleFactory implements Factory<JustinBle> {
  private final SaltoProvidersModule module;
  private final Provider<Context> contextProvider;

  public JustinBleFactory(SaltoProvidersModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public JustinBle get() {
    return Preconditions.checkNotNull(module.provideJustinBle(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JustinBle> create(SaltoProvidersModule module, Provider<Context> contextProvider) {
    return new JustinBleFactory(module, contextProvider);
  }
}
