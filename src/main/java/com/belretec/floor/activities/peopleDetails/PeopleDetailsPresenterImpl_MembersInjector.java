/*
 * Fills PeopleDetailsPresenterImpl's database field from its provider; it is the one dependency
 * the constructor does not take.
 */
package com.belretec.floor.activities.peopleDetails;

import com.belretec.floor.dao.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeopleDetailsPresenterImpl_MembersInjector implements MembersInjector<PeopleDetailsPresenterImpl>
{
  @Override
  public void injectMembers(PeopleDetailsPresenterImpl instance)
  {
    injectDatabase(instance, databaseProvider.get());
  }

  private Provider<AppDatabase> databaseProvider;

  public PeopleDetailsPresenterImpl_MembersInjector(
      Provider<AppDatabase> databaseProvider)
  {
    this.databaseProvider = databaseProvider;
  }

  /**
   * Direct assignment works because the field is package-private and this class is in the same
   * package.
   */
  public static void injectDatabase(PeopleDetailsPresenterImpl instance,
      AppDatabase database)
  {
    instance.database = database;
  }
}
