package com.belretec.floor.activities.loading;

import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.doorOpener.salto.services.ProcessBaseCallbacks;

import dagger.MembersInjector;

import app.door.DoorOpenerBleUpdater;

import hid.DoorOpenerCallback;

public final class LoadingPresenter_MembersInjector implements MembersInjector<LoadingPresenter2> {
  public static void injectDoorOpenerService(LoadingPresenter2 instance, DoorOpenerBleUpdater doorOpenerService) {
    instance.doorOpenerService = doorOpenerService;
  }

  public static void injectCardService(LoadingPresenter2 instance, DoorOpenerCallback cardService) {
    instance.cardService = cardService;
  }

  public static void injectCompanyDataRepository(LoadingPresenter2 instance, CompanyDataRepository companyDataRepository) {
    instance.companyDataRepository = companyDataRepository;
  }

  public static void injectSaltoService(LoadingPresenter2 instance, ProcessBaseCallbacks saltoService) {
    instance.saltoService = saltoService;
  }
}
