/*
 * Fills the presenter's two field dependencies after construction. injectMembers takes one
 * AppDatabase from databaseProvider and one CompanyDataRepository from apiProvider. The static
 * helpers then write them straight into the package-visible fields, which loadPois and loadRemote
 * read.
 */
package com.belretec.floor.activities.conference.meetingList;

import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.dao.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetingListPresenterImpl_MembersInjector implements MembersInjector<MeetingListPresenterImpl> {
  private final Provider<AppDatabase> databaseProvider;
  private final Provider<CompanyDataRepository> apiProvider;

  public MeetingListPresenterImpl_MembersInjector(Provider<AppDatabase> databaseProvider,
      Provider<CompanyDataRepository> apiProvider) {
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(MeetingListPresenterImpl instance) {
    injectDatabase(instance, databaseProvider.get());
    injectCompanyDataRepository(instance, apiProvider.get());
  }
  public static void injectDatabase(MeetingListPresenterImpl instance, AppDatabase database) {
    instance.database = database;
  }
  public static void injectCompanyDataRepository(MeetingListPresenterImpl instance, CompanyDataRepository companyDataRepository) {
    instance.companyDataRepository = companyDataRepository;
  }
}
