/*
 * Supplies a DoorOpenerNotificationManager by resolving a Context and a TranslationService from
 * their providers and passing both to AppModule.provideForegroundService. The providers are read
 * only inside get, so nothing is resolved at construction, and each get call builds a new manager.
 */
package di;

import android.content.Context;

import com.belretec.floor.doorOpener.foregroundService.DoorOpenerNotificationManager;
import com.belretec.floor.services.TranslationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForegroundServiceFactory implements Factory<DoorOpenerNotificationManager> {
  private final AppModule module;
  private final Provider<Context> contextProvider;
  private final Provider<TranslationService> servicesProvider;

  public ForegroundServiceFactory(
    AppModule module,
    Provider<Context> contextProvider,
    Provider<TranslationService> servicesProvider
  ) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.servicesProvider = servicesProvider;
  }

  @Override
  public DoorOpenerNotificationManager get() {
    // Arguments are resolved in declaration order, Context before TranslationService, and a null
    // result from the module is rejected with a NullPointerException rather than returned.
    return Preconditions.checkNotNull(
      module.provideForegroundService(
        contextProvider.get(),
        servicesProvider.get()
      ),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DoorOpenerNotificationManager> create(
    AppModule module,
    Provider<Context> contextProvider,
    Provider<TranslationService> servicesProvider
  ) {
    return new ForegroundServiceFactory(
      module,
      contextProvider,
      servicesProvider
    );
  }
}
