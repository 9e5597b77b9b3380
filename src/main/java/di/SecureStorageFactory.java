/*
 * Supplies the DoorOpenerListener binding. get resolves a Context and a
 * BleScanningRequirementsService from the two providers and passes them to
 * AppModule.provideSecureStorage, which wraps them in a new DoorOpenerController. Both
 * dependencies are looked up on every get, not when the factory is built.
 */
package di;

import android.content.Context;

import app.door.BleScanningRequirementsService;
import app.door.DoorOpenerListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecureStorageFactory implements Factory<DoorOpenerListener> {
  private final AppModule module;
  private final Provider<Context> contextProvider;
  private final Provider<BleScanningRequirementsService> cryptoProvider;

  public SecureStorageFactory(
    AppModule module,
    Provider<Context> contextProvider,
    Provider<BleScanningRequirementsService> cryptoProvider
  ) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cryptoProvider = cryptoProvider;
  }

  @Override
  public DoorOpenerListener get() {
    // The controller receives whatever cryptoProvider returns at this moment, and a null
    // controller from the module is turned into a NullPointerException.
    return Preconditions.checkNotNull(
      module.provideSecureStorage(
        contextProvider.get(),
        cryptoProvider.get()
      ),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DoorOpenerListener> create(
    AppModule module,
    Provider<Context> contextProvider,
    Provider<BleScanningRequirementsService> cryptoProvider
  ) {
    return new SecureStorageFactory(
      module,
      contextProvider,
      cryptoProvider
    );
  }
}
