package com.belretec.floor.activities.salto;

import android.content.Context;

import app.door.BleScanningRequirementsService;
import app.door.DoorOpenerMonitorApi;
import salto.SaltoStopDoorOpener;
import com.belretec.floor.doorOpener.NfcHelper;
import com.belretec.floor.doorOpener.salto.services.SaltoAcsController;
import com.belretec.floor.doorOpener.salto.services.SaltoDoorOpener;

import dagger.MembersInjector;

/**
 * Method names differ from the fields they set. Each body shows the field it actually assigns.
 */
public final class SaltoPresenter_MembersInjector implements MembersInjector<SaltoPresenter> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(SaltoPresenter instance) {
  }

  public static void injectConfig(SaltoPresenter instance,
      BleScanningRequirementsService bleScanningRequirementsService) {
    instance.bleScanningRequirementsService = bleScanningRequirementsService;
  }

  /**
   * Sets doorOpenerReceiversManager from a DoorOpenerMonitorApi.
   */
  public static void injectGateway(SaltoPresenter instance,
      DoorOpenerMonitorApi doorOpenerReceiversManager) {
    instance.doorOpenerReceiversManager = doorOpenerReceiversManager;
  }

  public static void injectDoorOpener(SaltoPresenter instance, NfcHelper nfcHelper) {
    instance.nfcHelper = nfcHelper;
  }

  /**
   * Sets saltoNfcUpdateHandler from a SaltoAcsController.
   */
  public static void injectSaltoApi(SaltoPresenter instance, SaltoAcsController saltoNfcUpdateHandler) {
    instance.saltoNfcUpdateHandler = saltoNfcUpdateHandler;
  }

  public static void injectSaltoService(SaltoPresenter instance, SaltoDoorOpener saltoDoorOpener) {
    instance.saltoDoorOpener = saltoDoorOpener;
  }

  public static void injectContext(SaltoPresenter instance, Context appContext) {
    instance.appContext = appContext;
  }

  /**
   * Sets stopDoorOpener, a SaltoStopDoorOpener.
   */
  public static void injectAnalytics(SaltoPresenter instance, SaltoStopDoorOpener stopDoorOpener) {
    instance.stopDoorOpener = stopDoorOpener;
  }
}
