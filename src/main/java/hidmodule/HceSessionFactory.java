package hidmodule;

import android.content.Context;
import app.di3.HidProvidersModule;
import com.selbevia.origo.api.hce.b_2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the HID SDK's b_2 client from HidProvidersModule.
 */
public final class HceSessionFactory implements Factory<b_2> {
  private final HidProvidersModule module;
  private final Provider<Context> contextProvider;

  public HceSessionFactory(HidProvidersModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public b_2 get() {
    return Preconditions.checkNotNull(module.provideHceClient(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<b_2> create(HidProvidersModule module, Provider<Context> contextProvider) {
    return new HceSessionFactory(module, contextProvider);
  }
}
