/*
 * Fills the presenter's database and company repository fields, asking each provider once per
 * injectMembers call, database first. The static setters write the package-visible fields
 * directly, so the presenter must stay in this package. loadPois reads database and syncPois reads
 * the repository, so both must be injected before the activity is created and resumed.
 */
package com.belretec.floor.activities.conference.agenda;

import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.dao.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgendaConferencePresenterInjector implements
    MembersInjector<AgendaConferencePresenter> {
  private final Provider<AppDatabase> databaseProvider;
  private final Provider<CompanyDataRepository> companyDataRepositoryProvider;

  public AgendaConferencePresenterInjector(
      Provider<AppDatabase> databaseProvider, Provider<CompanyDataRepository>
      companyDataRepositoryProvider) {
    this.databaseProvider = databaseProvider;
    this.companyDataRepositoryProvider = companyDataRepositoryProvider;
  }

  @Override
  public void injectMembers(AgendaConferencePresenter instance) {
    injectDatabase(instance, databaseProvider.get());
    injectCompanyDataRepository(instance, companyDataRepositoryProvider.get());
  }

  public static void injectDatabase(AgendaConferencePresenter instance, AppDatabase database) {
    instance.database = database;
  }

  public static void injectCompanyDataRepository(AgendaConferencePresenter instance, CompanyDataRepository companyDataRepository) {
    instance.companyDataRepository = companyDataRepository;
  }
}
