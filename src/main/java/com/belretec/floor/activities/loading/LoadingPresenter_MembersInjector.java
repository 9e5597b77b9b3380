/*
 * Fills the four field-injected dependencies of LoadingPresenterImpl that its constructor does not
 * take: the BLE door-opener updater, the card callback, the company data repository and the Salto
 * controller. injectMembers draws one value from each provider and assigns it through the static
 * setters, which write the presenter's package-private fields directly, so this class must stay in
 * the presenter's package. It must run before the presenter's onActivityCreated starts loading,
 * because the fetch chain uses companyDataRepository and updateDoorOpeners uses the three
 * door-opener fields. The four assignments do not depend on each other.
 */
package com.belretec.floor.activities.loading;

import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.doorOpener.salto.services.SaltoAcsController;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.door.DoorOpenerBleUpdater;

import hid.DoorOpenerCallback;

public final class LoadingPresenter_MembersInjector implements MembersInjector<LoadingPresenterImpl> {
  private final Provider<DoorOpenerBleUpdater> doorOpenerServiceProvider;
  private final Provider<DoorOpenerCallback> cardServiceProvider;
  private final Provider<CompanyDataRepository> companyDataRepositoryProvider;
  private final Provider<SaltoAcsController> saltoServiceProvider;

  public LoadingPresenter_MembersInjector(Provider<DoorOpenerBleUpdater> doorOpenerServiceProvider, Provider<DoorOpenerCallback> cardServiceProvider, Provider<CompanyDataRepository> companyDataRepositoryProvider, Provider<SaltoAcsController> saltoServiceProvider) {
    this.doorOpenerServiceProvider = doorOpenerServiceProvider;
    this.cardServiceProvider = cardServiceProvider;
    this.companyDataRepositoryProvider = companyDataRepositoryProvider;
    this.saltoServiceProvider = saltoServiceProvider;
  }

  @Override
  public void injectMembers(LoadingPresenterImpl instance) {
    injectDoorOpenerService(instance, doorOpenerServiceProvider.get());
    injectCardService(instance, cardServiceProvider.get());
    injectCompanyDataRepository(instance, companyDataRepositoryProvider.get());
    injectSaltoService(instance, saltoServiceProvider.get());
  }

  public static void injectDoorOpenerService(LoadingPresenterImpl instance, DoorOpenerBleUpdater doorOpenerService) {
    instance.doorOpenerService = doorOpenerService;
  }

  public static void injectCardService(LoadingPresenterImpl instance, DoorOpenerCallback cardService) {
    instance.cardService = cardService;
  }

  public static void injectCompanyDataRepository(LoadingPresenterImpl instance, CompanyDataRepository companyDataRepository) {
    instance.companyDataRepository = companyDataRepository;
  }

  public static void injectSaltoService(LoadingPresenterImpl instance, SaltoAcsController saltoService) {
    instance.saltoService = saltoService;
  }
}
