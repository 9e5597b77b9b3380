package com.belretec.floor.activities.conference.participants;

import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.dao.FloorRepository;

import dagger.MembersInjector;

public final class ParticipantsPresenterImpl_MembersInjector implements MembersInjector<ParticipantsPresenterImpl> {

  /**
   * These setters write package-visible fields directly, so userDao and apiRepository must stay
   * non-private for injection to work.
   */
  public static void injectUserDao(ParticipantsPresenterImpl instance, FloorRepository userDao) {
    instance.userDao = userDao;
  }

  public static void injectApiRepository(ParticipantsPresenterImpl instance,
      CompanyDataRepository apiRepository) {
    instance.apiRepository = apiRepository;
  }
}
