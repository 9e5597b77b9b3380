/*
 * Fills the companyDataRepository and database fields of a MeetingListBase after construction.
 * injectMembers reads each provider once per call and passes the values to the static setters,
 * repository first; the setters can also be called directly with values already at hand.
 */
package com.belretec.floor.activities.meetingList;

import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.dao.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeetingListPresenter_MembersInjector implements MembersInjector<MeetingListBase> {
  // Supplies the value stored in companyDataRepository.
  private final Provider<CompanyDataRepository> apiServiceProvider;
  // Supplies the AppDatabase stored in database.
  private final Provider<AppDatabase> databaseProvider;

  public MeetingListPresenter_MembersInjector(Provider<CompanyDataRepository> apiServiceProvider, Provider<AppDatabase> databaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public void injectMembers(MeetingListBase instance) {
    injectCompanyDataRepository(instance, apiServiceProvider.get());
    injectDatabase(instance, databaseProvider.get());
  }

  public static void injectDatabase(MeetingListBase instance, AppDatabase database) {
    instance.database = database;
  }

  public static void injectCompanyDataRepository(MeetingListBase instance,
      CompanyDataRepository companyDataRepository) {
    instance.companyDataRepository = companyDataRepository;
  }
}
