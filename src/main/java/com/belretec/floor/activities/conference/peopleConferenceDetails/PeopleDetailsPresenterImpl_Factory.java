/*
 * Dagger factory for the presenter. Each get() call takes a view from the provider and builds a
 * new presenter through newInstance. The presenter's database field is left for the members
 * injector to fill.
 */
package com.belretec.floor.activities.conference.peopleConferenceDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleDetailsPresenterImpl_Factory implements Factory<PeopleDetailsPresenterImpl> {
  private final Provider<PeopleDetailsView> viewProvider;

  public PeopleDetailsPresenterImpl_Factory(Provider<PeopleDetailsView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public PeopleDetailsPresenterImpl get() {
    return newInstance(viewProvider.get());
  }

  public static PeopleDetailsPresenterImpl newInstance(PeopleDetailsView view) {
    return new PeopleDetailsPresenterImpl(view);
  }
}
