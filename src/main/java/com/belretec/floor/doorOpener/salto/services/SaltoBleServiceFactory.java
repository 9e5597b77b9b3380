/*
 * Builds SaltoBleManagerImpl objects for Dagger injection. Each call to get() asks each of the
 * four providers for a value once and passes them to the constructor in a fixed order: Context,
 * JustinBle, DoorOpenerNotificationManager, DoorOpenerMonitorApi.
 */
package com.belretec.floor.doorOpener.salto.services;

import android.content.Context;

import com.oblevex.justinmobile.sdk.ble.JustinBle;
import com.belretec.floor.doorOpener.foregroundService.DoorOpenerNotificationManager;

import app.door.DoorOpenerMonitorApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The providers are held as they are given, so nothing is resolved until get() is called.
 */
public final class SaltoBleServiceFactory implements Factory<SaltoBleManagerImpl> {
  private final Provider<Context> context;

  private final Provider<JustinBle> bleClient;

  private final Provider<DoorOpenerNotificationManager> foregroundService;

  private final Provider<DoorOpenerMonitorApi> sdkHolder;

  public SaltoBleServiceFactory(Provider<Context> context, Provider<JustinBle> bleClient,
      Provider<DoorOpenerNotificationManager> foregroundService,
      Provider<DoorOpenerMonitorApi> sdkHolder) {
    this.context = context;
    this.bleClient = bleClient;
    this.foregroundService = foregroundService;
    this.sdkHolder = sdkHolder;
  }

  @Override
  public SaltoBleManagerImpl get() {
    // The argument order must match the SaltoBleManagerImpl constructor. A new instance is built
    // on every call unless Dagger caches the result somewhere outside this factory.
    return new SaltoBleManagerImpl(context.get(), bleClient.get(), foregroundService.get(), sdkHolder.get());
  }

  /**
   * Static entry point for generated component code. It only wraps the providers and resolves none
   * of them.
   */
  public static Factory<SaltoBleManagerImpl> create(Provider<Context> context,
      Provider<JustinBle> bleClient, Provider<DoorOpenerNotificationManager> foregroundService,
      Provider<DoorOpenerMonitorApi> sdkHolder) {
    return new SaltoBleServiceFactory(context, bleClient, foregroundService, sdkHolder);
  }
}
