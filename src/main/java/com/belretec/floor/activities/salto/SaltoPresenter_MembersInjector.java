/*
 * Holds one static setter per injected dependency of SaltoPresenter, and each setter writes a
 * single field of the given instance. The dependencies are the BLE scanning requirements service,
 * a door opener monitor, an NFC helper, an ACS controller, a door opener, the application context
 * and a stop-door-opener service. The setters take objects the caller already holds and can run in
 * any order, since no two touch the same field.
 */
package com.belretec.floor.activities.salto;

import android.content.Context;

import app.door.BleScanningRequirementsService;
import app.door.DoorOpenerMonitorApi;
import salto.SaltoStopDoorOpener;
import com.belretec.floor.doorOpener.NfcHelper;
import com.belretec.floor.doorOpener.salto.services.SaltoAcsController;
import com.belretec.floor.doorOpener.salto.services.SaltoDoorOpener;

import dagger.MembersInjector;

public final class SaltoPresenter_MembersInjector implements MembersInjector<SaltoPresenter> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(SaltoPresenter instance) {
  }

  public static void injectBleScanningRequirementsService(SaltoPresenter instance,
      BleScanningRequirementsService bleScanningRequirementsService) {
    instance.bleScanningRequirementsService = bleScanningRequirementsService;
  }

  public static void injectDoorOpenerReceiversManager(SaltoPresenter instance,
      DoorOpenerMonitorApi doorOpenerReceiversManager) {
    // The DoorOpenerMonitorApi is stored in the field named doorOpenerReceiversManager.
    instance.doorOpenerReceiversManager = doorOpenerReceiversManager;
  }

  public static void injectNfcHelper(SaltoPresenter instance, NfcHelper nfcHelper) {
    instance.nfcHelper = nfcHelper;
  }

  public static void injectSaltoNfcUpdateHandler(SaltoPresenter instance, SaltoAcsController saltoNfcUpdateHandler) {
    // The SaltoAcsController is stored in the field named saltoNfcUpdateHandler.
    instance.saltoNfcUpdateHandler = saltoNfcUpdateHandler;
  }

  public static void injectSaltoDoorOpener(SaltoPresenter instance, SaltoDoorOpener saltoDoorOpener) {
    instance.saltoDoorOpener = saltoDoorOpener;
  }

  public static void injectContext(SaltoPresenter instance, Context appContext) {
    // The Context parameter lands in the appContext field.
    instance.appContext = appContext;
  }

  public static void injectStopDoorOpener(SaltoPresenter instance, SaltoStopDoorOpener stopDoorOpener) {
    instance.stopDoorOpener = stopDoorOpener;
  }
}
