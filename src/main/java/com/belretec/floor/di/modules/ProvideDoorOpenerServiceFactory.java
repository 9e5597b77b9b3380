/*
 * Dagger factory that produces a TerminalSession through ServicesModule.provideDoorOpenerService
 * from eleven injected dependencies. These are an Android Context, a WorkManager, the HID and
 * Salto door-opener pieces, the BLE updater and scanning-requirements services, app settings and a
 * listener. Construction only stores the providers. On each get, every provider is asked for its
 * value in the module method's parameter order, and the assembled session is returned; a null
 * result is rejected.
 */
package com.belretec.floor.di.modules;

import android.content.Context;

import androidx.work.WorkManager;

import com.belretec.floor.doorOpener.hid.HidStopDoorOpener;
import com.belretec.floor.doorOpener.salto.services.SaltoAcsController;
import com.belretec.floor.doorOpener.salto.services.SaltoDoorOpener;
import com.belretec.floor.services.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.door.BleScanningRequirementsService;
import app.door.DoorOpenerBleUpdater;
import app.door.DoorOpenerListener;

import app.doorcontrol.TerminalSession;

import hid.DoorOpenerCallback;

import javax.inject.Provider;

import salto.SaltoStopDoorOpener;

public final class ProvideDoorOpenerServiceFactory implements Factory<TerminalSession> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<HidStopDoorOpener> hidReaderProvider;

  /**
   * Names do not track types: authProvider yields a SaltoStopDoorOpener, tokenProvider a
   * DoorOpenerCallback, keyProvider a DoorOpenerListener and cardProvider a
   * BleScanningRequirementsService.
   */
  private final Provider<SaltoStopDoorOpener> authProvider;

  private final Provider<DoorOpenerCallback> tokenProvider;

  private final Provider<DoorOpenerBleUpdater> sessionProvider;

  private final Provider<SaltoAcsController> saltoProvider;

  private final Provider<AppSettings> servicesProvider;

  private final Provider<DoorOpenerListener> keyProvider;

  private final Provider<BleScanningRequirementsService> cardProvider;

  private final Provider<SaltoDoorOpener> saltoDeviceProvider;

  /**
   * Keeps the module and all eleven providers as given and resolves nothing here. A failing
   * dependency therefore only shows up when get runs.
   */
  public ProvideDoorOpenerServiceFactory(ServicesModule module, Provider<Context> contextProvider,
      Provider<WorkManager> workManagerProvider, Provider<HidStopDoorOpener> hidReaderProvider,
      Provider<SaltoStopDoorOpener> authProvider, Provider<DoorOpenerCallback> tokenProvider,
      Provider<DoorOpenerBleUpdater> sessionProvider, Provider<SaltoAcsController> saltoProvider,
      Provider<AppSettings> servicesProvider, Provider<DoorOpenerListener> keyProvider,
      Provider<BleScanningRequirementsService> cardProvider,
      Provider<SaltoDoorOpener> saltoDeviceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.workManagerProvider = workManagerProvider;
    this.hidReaderProvider = hidReaderProvider;
    this.authProvider = authProvider;
    this.tokenProvider = tokenProvider;
    this.sessionProvider = sessionProvider;
    this.saltoProvider = saltoProvider;
    this.servicesProvider = servicesProvider;
    this.keyProvider = keyProvider;
    this.cardProvider = cardProvider;
    this.saltoDeviceProvider = saltoDeviceProvider;
  }

  @Override
  public TerminalSession get() {
    // Every provider is asked again on each call, and the module builds a new session from the
    // results. All eleven argument types differ, so the compiler catches a wrong order. A null
    // return from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideDoorOpenerService(contextProvider.get(), workManagerProvider.get(), hidReaderProvider.get(), authProvider.get(), tokenProvider.get(), sessionProvider.get(), saltoProvider.get(), servicesProvider.get(), keyProvider.get(), cardProvider.get(), saltoDeviceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same wiring as the constructor, returned as the Factory interface type.
   */
  public static Factory<TerminalSession> create(ServicesModule module,
      Provider<Context> contextProvider, Provider<WorkManager> workManagerProvider,
      Provider<HidStopDoorOpener> hidReaderProvider, Provider<SaltoStopDoorOpener> authProvider,
      Provider<DoorOpenerCallback> tokenProvider,
      Provider<DoorOpenerBleUpdater> sessionProvider, Provider<SaltoAcsController> saltoProvider,
      Provider<AppSettings> servicesProvider, Provider<DoorOpenerListener> keyProvider,
      Provider<BleScanningRequirementsService> cardProvider,
      Provider<SaltoDoorOpener> saltoDeviceProvider) {
    return new ProvideDoorOpenerServiceFactory(module, contextProvider, workManagerProvider, hidReaderProvider, authProvider, tokenProvider, sessionProvider, saltoProvider, servicesProvider, keyProvider, cardProvider, saltoDeviceProvider);
  }
}
