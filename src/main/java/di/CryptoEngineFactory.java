/*
 * On each get, pulls a Context from its provider and passes it to AppModule.provideCryptoEngine,
 * which builds a BleScanningRequirementsService.
 */
package di;

import android.content.Context;

import app.door.BleScanningRequirementsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CryptoEngineFactory implements Factory<BleScanningRequirementsService> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public CryptoEngineFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BleScanningRequirementsService get() {
    // A null result from the module raises a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
      module.provideCryptoEngine(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BleScanningRequirementsService> create(
    AppModule module,
    Provider<Context> contextProvider
  ) {
    return new CryptoEngineFactory(module, contextProvider);
  }
}
