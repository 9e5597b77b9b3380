package com.belretec.floor.activities.meetingList;

import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.dao.AppDatabase;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeetingListPresenter_MembersInjector implements MembersInjector<MeetingListBase> {
  // Writes straight into MeetingListBase fields, so they must stay non-private and non-final.
  public static void injectDatabase(MeetingListBase instance, AppDatabase database) {
    instance.database = database;
  }

  // The apiService parameter is stored in companyDataRepository, not in a field of the same name.
  public static void injectApiService(MeetingListBase instance,
      CompanyDataRepository apiService) {
    instance.companyDataRepository = apiService;
  }
}
