/*
 * Puts a PeopleDetailsPresenter taken from its provider into the activity's presenter field, with
 * one value fetched from the provider for each injectMembers call.
 */
package com.belretec.floor.activities.peopleDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeopleDetailsActivity_MembersInjector implements MembersInjector<PeopleDetailsActivity>
{
  @Override
  public void injectMembers(PeopleDetailsActivity instance)
  {
    injectPresenter(instance, presenterProvider.get());
  }

  private Provider<PeopleDetailsPresenter> presenterProvider;

  public PeopleDetailsActivity_MembersInjector(
      Provider<PeopleDetailsPresenter> presenterProvider)
  {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Assigns the field directly, which works because PeopleDetailsActivity.presenter is
   * package-private and this class is in the same package.
   */
  public static void injectPresenter(PeopleDetailsActivity instance,
      PeopleDetailsPresenter presenter)
  {
    instance.presenter = presenter;
  }
}
