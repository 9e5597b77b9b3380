/*
 * Declares four singleton bindings for the door-opening code: a BleScanningRequirementsService
 * built from the Context, a DoorOpenerListener built from the Context and that service, and a
 * DoorOpenerNotificationManager and an NfcHelper that both take a TranslationService. Context and
 * TranslationService are not provided here, so the graph must bind them elsewhere.
 */
package di;

import android.content.Context;

import app.door.BleScanningRequirementsService;
import app.door.BleScanningRequirementsServiceImpl;
import app.door.DoorOpenerController;
import app.door.DoorOpenerListener;
import app.di3.HidProvidersModule;
import app.salto.di.SaltoProvidersModule;


import com.belretec.floor.doorOpener.NfcHelper;
import com.belretec.floor.doorOpener.foregroundService.DoorOpenerNotificationManager;
import com.belretec.floor.services.TranslationService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Brings in the HID and Salto provider modules, so their bindings join the same graph.
 */
@Module(
  includes = {
    HidProvidersModule.class,
    SaltoProvidersModule.class
  }
)
@Singleton
public class AppModule {
  @Provides
  @Singleton
  public BleScanningRequirementsService provideCryptoEngine(Context context) {
    return new BleScanningRequirementsServiceImpl(context);
  }

  @Provides
  @Singleton
  public DoorOpenerListener provideSecureStorage(
    Context context,
    BleScanningRequirementsService cryptoEngine
  ) {
    // The cryptoEngine argument is the binding from provideCryptoEngine, so the controller gets
    // the same service instance as any other user of that singleton.
    return new DoorOpenerController(context, cryptoEngine);
  }

  @Provides
  @Singleton
  public DoorOpenerNotificationManager provideForegroundService(
    Context context,
    TranslationService translationService
  ) {
    return new DoorOpenerNotificationManager(context, translationService);
  }

  @Provides
  @Singleton
  public NfcHelper provideDoorOpener(
    TranslationService translationService
  ) {
    return new NfcHelper(translationService);
  }
}
