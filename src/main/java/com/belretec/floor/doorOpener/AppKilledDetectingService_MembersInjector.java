/*
 * Sets the killDetector field of AppKilledDetectingService. injectMembers fetches one
 * DoorOpenerNotificationManager per call and passes it to the static setter, which must run before
 * onTaskRemoved reads that field.
 */
package com.belretec.floor.doorOpener;

import com.belretec.floor.doorOpener.foregroundService.DoorOpenerNotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppKilledDetectingService_MembersInjector implements MembersInjector<AppKilledDetectingService> {
  private final Provider<DoorOpenerNotificationManager> killDetectorProvider;

  public AppKilledDetectingService_MembersInjector(Provider<DoorOpenerNotificationManager> killDetectorProvider) {
    this.killDetectorProvider = killDetectorProvider;
  }

  @Override
  public void injectMembers(AppKilledDetectingService instance) {
    injectKillDetector(instance, killDetectorProvider.get());
  }

  public static void injectKillDetector(AppKilledDetectingService instance,
      DoorOpenerNotificationManager killDetector) {
    instance.killDetector = killDetector;
  }
}
