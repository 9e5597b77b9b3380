package saltomodule;

import android.content.Context;
import app.salto.di.SaltoProvidersModule;
import com.belretec.floor.doorOpener.salto.services.SaltoDoorOpener;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import salto.SaltoStopDoorOpener;

/**
 * Supplies the SaltoStopDoorOpener; the Salto opener reaches it lazily, so building this builds no opener.
 */
public final class SaltoAnalyticsTrackerFactory implements Factory<SaltoStopDoorOpener> {
  private final SaltoProvidersModule module;
  private final Provider<SaltoDoorOpener> saltoDoorOpenerProvider;
  private final Provider<Context> contextProvider;

  public SaltoAnalyticsTrackerFactory(SaltoProvidersModule module, Provider<SaltoDoorOpener> saltoDoorOpenerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.saltoDoorOpenerProvider = saltoDoorOpenerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SaltoStopDoorOpener get() {
    return Preconditions.checkNotNull(module.provideSaltoStopDoorOpener(DoubleCheck.lazy(saltoDoorOpenerProvider), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SaltoStopDoorOpener> create(SaltoProvidersModule module, Provider<SaltoDoorOpener> saltoDoorOpenerProvider, Provider<Context> contextProvider) {
    return new SaltoAnalyticsTrackerFactory(module, saltoDoorOpenerProvider, contextProvider);
  }
}
