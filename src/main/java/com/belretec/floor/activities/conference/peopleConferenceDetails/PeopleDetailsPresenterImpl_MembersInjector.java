/*
 * Fills the presenter's package-private database field for Dagger. injectMembers gets an
 * AppDatabase from the provider and assigns it through the static injectDatabase. It acts on an
 * already built instance, so database is still unset inside the constructor.
 */
package com.belretec.floor.activities.conference.peopleConferenceDetails;

import com.belretec.floor.dao.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeopleDetailsPresenterImpl_MembersInjector implements MembersInjector<PeopleDetailsPresenterImpl> {
  @Override
  public void injectMembers(PeopleDetailsPresenterImpl instance) {
    injectDatabase(instance, database.get());
  }

  public static void injectDatabase(PeopleDetailsPresenterImpl instance, AppDatabase database) {
    instance.database = database;
  }

  private final Provider<AppDatabase> database;

  public PeopleDetailsPresenterImpl_MembersInjector(Provider<AppDatabase> database) {
    this.database = database;
  }
}
