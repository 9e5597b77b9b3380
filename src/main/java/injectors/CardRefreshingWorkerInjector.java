package injectors;

import app.door.DoorOpenerBleUpdater;

import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.doorOpener.salto.services.SaltoAcsController;
import com.belretec.floor.services.AppSettings;
import com.belretec.floor.workers.CardRefreshingWorker;

import hid.HidDoorOpener;
import hid.HidReader;

/**
 * Fills the injected fields of CardRefreshingWorker, which WorkManager creates.
 */
public final class CardRefreshingWorkerInjector {
  private CardRefreshingWorkerInjector() {
  }

  public static void injectCompanyDataRepository(CardRefreshingWorker instance, CompanyDataRepository repository) {
    instance.repository = repository;
  }

  public static void injectApiService(CardRefreshingWorker instance, ApiRepository apiRepository) {
    instance.apiRepository = apiRepository;
  }

  public static void injectFloorRepository(CardRefreshingWorker instance, FloorRepository daoRepository) {
    instance.daoRepository = daoRepository;
  }

  public static void injectAppSettings(CardRefreshingWorker instance, AppSettings sharedPrefService) {
    instance.sharedPrefService = sharedPrefService;
  }

  public static void injectSaltoAcsController(CardRefreshingWorker instance, SaltoAcsController controller) {
    instance.saltoNfcUpdateHandler = controller;
  }

  public static void injectDoorOpenerForegroundServiceUpdateHandler(CardRefreshingWorker instance, DoorOpenerBleUpdater doorOpenerForegroundServiceUpdateHandler) {
    instance.doorOpenerForegroundServiceUpdateHandler = doorOpenerForegroundServiceUpdateHandler;
  }

  public static void injectHidDoorOpener(CardRefreshingWorker instance, HidDoorOpener hidDoorOpener) {
    instance.hidUpdateHandlerService = hidDoorOpener;
  }

  public static void injectHidReader(CardRefreshingWorker instance, HidReader hidReader) {
    instance.hidDoorOpener = hidReader;
  }
}
