/*
 * Fills the presenter's two injected fields, the database and the company data repository, after
 * the constructor has run. injectMembers pulls one fresh value from each provider, and the static
 * injectors assign fields directly, which needs them to be non-private.
 */
package com.belretec.floor.activities.requestCreate;

import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.dao.AppDatabase;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RequestCreatePresenter_MembersInjector implements MembersInjector<RequestCreatePresenterImpl> {
  private final Provider<AppDatabase> databaseProvider;
  private final Provider<CompanyDataRepository> companyApiRepositoryProvider;

  public RequestCreatePresenter_MembersInjector(
      Provider<AppDatabase> databaseProvider, Provider<CompanyDataRepository> companyApiRepositoryProvider) {
    this.databaseProvider = databaseProvider;
    this.companyApiRepositoryProvider = companyApiRepositoryProvider;
  }

  @Override
  public void injectMembers(RequestCreatePresenterImpl instance) {
    // Both fields are assigned before any lifecycle callback, and loadTopicsOffice and
    // loadCompanyTopics dereference them.
    injectDatabase(instance, databaseProvider.get());
    injectCompanyApiRepository(instance, companyApiRepositoryProvider.get());
  }

  public static void injectDatabase(RequestCreatePresenterImpl instance, AppDatabase database) {
    instance.database = database;
  }

  public static void injectCompanyApiRepository(RequestCreatePresenterImpl instance,
      CompanyDataRepository companyApiRepository) {
    instance.companyApiRepository = companyApiRepository;
  }
}
