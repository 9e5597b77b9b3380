/*
 * Sets each dependency of the presenter implementation through its own static method, which writes
 * straight into the field, so those fields must be accessible from this package. Each method takes
 * an instance that already exists, so these fields are still unset while the presenter's
 * constructor runs. Method names do not always match field names, so trace a dependency by its
 * field name.
 */
package com.belretec.floor.activities.dashboard;

import app.covid.DetectedDeviceDao;
import app.door.BleScanningRequirementsService;
import app.door.DoorOpenerBleUpdater;
import app.door.DoorOpenerListener;
import app.health.model.UserHealthStatusStore;

import com.belretec.floor.activities.dashboard.dashboardButtons.featureManager.DashboardFeatureManager;
import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.doorOpener.salto.services.SaltoAcsController;
import com.belretec.floor.doorOpener.salto.services.SaltoDoorOpener;
import com.belretec.floor.services.AppSettings;
import com.belretec.floor.services.PhotoService;

import dagger.MembersInjector;

import hid.DoorOpenerCallback;

public final class DashboardPresenter_MembersInjector implements MembersInjector<DashboardPresenterImpl> {

    // The component sets the fields through the static methods below.
    @Override
    public void injectMembers(DashboardPresenterImpl instance) {
    }

    public static void injectScanningRequirementsChecker(DashboardPresenterImpl dashboardPresenter, BleScanningRequirementsService service) {
        dashboardPresenter.scanningRequirementsChecker = service;
    }

    public static void injectHealthStatusStore(DashboardPresenterImpl dashboardPresenter, UserHealthStatusStore userHealthStatusStore) {
        dashboardPresenter.healthStatusStore = userHealthStatusStore;
    }

    public static void injectDetectedDeviceRepository(DashboardPresenterImpl dashboardPresenter, DetectedDeviceDao detectedDeviceDao) {
        dashboardPresenter.detectedDeviceRepository = detectedDeviceDao;
    }

    /**
     * A DoorOpenerListener is stored under the field named acsRequirementsService.
     */
    public static void injectAcsRequirementsService(DashboardPresenterImpl dashboardPresenter, DoorOpenerListener doorOpenerListener) {
        dashboardPresenter.acsRequirementsService = doorOpenerListener;
    }

    public static void injectBleDoorOpenerService(DashboardPresenterImpl dashboardPresenter, DoorOpenerBleUpdater doorOpenerBleUpdater) {
        dashboardPresenter.bleDoorOpenerService = doorOpenerBleUpdater;
    }

    public static void injectDashboardFeatureManager(DashboardPresenterImpl dashboardPresenter, DashboardFeatureManager dashboardFeatureManager) {
        dashboardPresenter.dashboardFeatureManager = dashboardFeatureManager;
    }

    /**
     * The same PhotoService type that the activity receives as sessionService is stored here as
     * glideService.
     */
    public static void injectGlideService(DashboardPresenterImpl dashboardPresenter, PhotoService photoService) {
        dashboardPresenter.glideService = photoService;
    }

    public static void injectAcsCardService(DashboardPresenterImpl dashboardPresenter, DoorOpenerCallback doorOpenerCallback) {
        dashboardPresenter.acsCardService = doorOpenerCallback;
    }

    /**
     * Despite the method name, this writes the companyDataRepository field.
     */
    public static void injectApiRepository(DashboardPresenterImpl dashboardPresenter, CompanyDataRepository companyDataRepository) {
        dashboardPresenter.companyDataRepository = companyDataRepository;
    }

    public static void injectSaltoDoorService(DashboardPresenterImpl dashboardPresenter, SaltoDoorOpener saltoDoorOpener) {
        dashboardPresenter.saltoDoorService = saltoDoorOpener;
    }

    public static void injectSaltoDoorOpenerService(DashboardPresenterImpl dashboardPresenter, SaltoAcsController saltoAcsController) {
        dashboardPresenter.saltoDoorOpenerService = saltoAcsController;
    }

    public static void injectUserPreferences(DashboardPresenterImpl dashboardPresenter, AppSettings appSettings) {
        dashboardPresenter.userPreferences = appSettings;
    }
}
