/*
 * Supplies an NfcHelper by pulling a TranslationService from servicesProvider and handing it to
 * AppModule.provideDoorOpener; nothing is cached here, so each get call constructs a new helper.
 */
package di;

import com.belretec.floor.doorOpener.NfcHelper;
import com.belretec.floor.services.TranslationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DoorOpenerFactory implements Factory<NfcHelper> {
  private final AppModule module;
  private final Provider<TranslationService> servicesProvider;

  public DoorOpenerFactory(
    AppModule module,
    Provider<TranslationService> servicesProvider
  ) {
    this.module = module;
    this.servicesProvider = servicesProvider;
  }

  @Override
  public NfcHelper get() {
    // checkNotNull turns a null from the module into a NullPointerException that carries this
    // message.
    return Preconditions.checkNotNull(
      module.provideDoorOpener(servicesProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NfcHelper> create(
    AppModule module,
    Provider<TranslationService> servicesProvider
  ) {
    return new DoorOpenerFactory(
      module,
      servicesProvider
    );
  }
}
