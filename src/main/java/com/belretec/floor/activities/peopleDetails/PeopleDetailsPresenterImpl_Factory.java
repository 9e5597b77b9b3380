/*
 * Builds PeopleDetailsPresenterImpl from a provided PeopleDetailsView. Only the constructor runs
 * here, so the injected database field is left for PeopleDetailsPresenterImpl_MembersInjector to
 * fill.
 */
package com.belretec.floor.activities.peopleDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleDetailsPresenterImpl_Factory implements Factory<PeopleDetailsPresenterImpl>
{
  private final Provider<PeopleDetailsView> viewProvider;

  public PeopleDetailsPresenterImpl_Factory(Provider<PeopleDetailsView> viewProvider)
  {
    this.viewProvider = viewProvider;
  }

  @Override
  public PeopleDetailsPresenterImpl get()
  {
    return new PeopleDetailsPresenterImpl(viewProvider.get());
  }

  /** Proxies {@link PeopleDetailsPresenterImpl#PeopleDetailsPresenterImpl} */
  public static PeopleDetailsPresenterImpl newPeopleDetailsPresenterImpl(
      PeopleDetailsView view)
  {
    return new PeopleDetailsPresenterImpl(view);
  }
}
