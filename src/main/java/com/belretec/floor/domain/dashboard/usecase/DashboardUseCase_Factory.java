/*
 * Supplies DashboardUseCase instances from eleven providers, one per constructor argument. The
 * constructor and the static create method only store the providers. get() then calls each
 * provider once, in field order, and passes the results straight into a new DashboardUseCase, so
 * every call yields a separate use case. Whether a dependency object is shared between use cases
 * depends on how its provider is bound, not on this class.
 */
package com.belretec.floor.domain.dashboard.usecase;

import com.belretec.floor.activities.dashboard.dashboardButtons.featureManager.DashboardFeatureManager;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.domain.health.manager.HealthStatusManager;
import com.belretec.floor.repository.reservations.ReservationRepository;
import com.belretec.floor.services.AppSettings;
import com.belretec.floor.services.PermissionChecker;

import app.doorcontrol.TerminalSession;

import auth.AuthService;

import dashboard.DashboardDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardUseCase_Factory implements Factory<DashboardUseCase> {
  private final Provider<CompanyDataRepository> apiProvider;

  private final Provider<DashboardDao> settingsProvider;

  private final Provider<FloorRepository> daoProvider;

  private final Provider<AppSettings> preferencesProvider;

  private final Provider<DashboardFeatureManager> featureManagerProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<ApiRepository> apiServiceProvider;

  private final Provider<PermissionChecker> eventProvider;

  private final Provider<TerminalSession> firstProvider;

  private final Provider<AuthService> secondProvider;

  private final Provider<HealthStatusManager> healthStatusManagerProvider;

  /**
   * Each provider is kept as given and none is called here, so building the factory resolves no
   * dependency.
   */
  public DashboardUseCase_Factory(Provider<CompanyDataRepository> apiProvider,
      Provider<DashboardDao> settingsProvider, Provider<FloorRepository> daoProvider,
      Provider<AppSettings> preferencesProvider,
      Provider<DashboardFeatureManager> featureManagerProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<ApiRepository> apiServiceProvider, Provider<PermissionChecker> eventProvider,
      Provider<TerminalSession> firstProvider, Provider<AuthService> secondProvider,
      Provider<HealthStatusManager> healthStatusManagerProvider) {
    this.apiProvider = apiProvider;
    this.settingsProvider = settingsProvider;
    this.daoProvider = daoProvider;
    this.preferencesProvider = preferencesProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.eventProvider = eventProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.healthStatusManagerProvider = healthStatusManagerProvider;
  }

  @Override
  public DashboardUseCase get() {
    // Arguments fill the DashboardUseCase constructor positions in this order:
    // CompanyDataRepository, DashboardDao, FloorRepository, AppSettings, DashboardFeatureManager,
    // ReservationRepository, ApiRepository, PermissionChecker, TerminalSession, AuthService,
    // HealthStatusManager. If any provider throws, no use case is built and the exception
    // propagates from get(). Providers earlier in the list have already been called by then.
    return new DashboardUseCase(apiProvider.get(), settingsProvider.get(), daoProvider.get(), preferencesProvider.get(), featureManagerProvider.get(), reservationRepositoryProvider.get(), apiServiceProvider.get(), eventProvider.get(), firstProvider.get(), secondProvider.get(), healthStatusManagerProvider.get());
  }

  public static Factory<DashboardUseCase> create(Provider<CompanyDataRepository> apiProvider,
      Provider<DashboardDao> settingsProvider, Provider<FloorRepository> daoProvider,
      Provider<AppSettings> preferencesProvider,
      Provider<DashboardFeatureManager> featureManagerProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<ApiRepository> apiServiceProvider, Provider<PermissionChecker> eventProvider,
      Provider<TerminalSession> firstProvider, Provider<AuthService> secondProvider,
      Provider<HealthStatusManager> healthStatusManagerProvider) {
    // This does the same as calling the constructor, but returns the Factory interface type.
    return new DashboardUseCase_Factory(apiProvider, settingsProvider, daoProvider, preferencesProvider, featureManagerProvider, reservationRepositoryProvider, apiServiceProvider, eventProvider, firstProvider, secondProvider, healthStatusManagerProvider);
  }
}
