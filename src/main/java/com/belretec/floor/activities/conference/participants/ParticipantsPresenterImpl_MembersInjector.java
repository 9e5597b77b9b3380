/*
 * Fills the two @Inject fields of ParticipantsPresenterImpl after construction, taking one
 * instance of each from its provider on each injectMembers call. The fields are package-private so
 * the static helpers can assign them directly.
 */
package com.belretec.floor.activities.conference.participants;

import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.dao.FloorRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParticipantsPresenterImpl_MembersInjector implements MembersInjector<ParticipantsPresenterImpl> {
  private final Provider<FloorRepository> userDaoProvider;
  private final Provider<CompanyDataRepository> apiRepositoryProvider;

  public ParticipantsPresenterImpl_MembersInjector(Provider<FloorRepository> userDaoProvider, Provider<CompanyDataRepository> apiRepositoryProvider) {
    this.userDaoProvider = userDaoProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public void injectMembers(ParticipantsPresenterImpl instance) {
    injectUserDao(instance, userDaoProvider.get());
    injectApiRepository(instance, apiRepositoryProvider.get());
  }

  public static void injectUserDao(ParticipantsPresenterImpl instance, FloorRepository userDao) {
    instance.userDao = userDao;
  }

  public static void injectApiRepository(ParticipantsPresenterImpl instance,
      CompanyDataRepository apiRepository) {
    // instance.apiRepository resolves to the field declared in ParticipantsPresenterImpl, which
    // hides the inherited field of that name; fetchData reads the inherited one through super.
    instance.apiRepository = apiRepository;
  }
}
