/*
 * Dagger factory for PeopleListPresenter: get() takes a view from the provider on every call and
 * passes it to the static create, which calls the constructor.
 */
package com.belretec.floor.activities.peopleList;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PeopleListPresenterFactory implements Factory<PeopleListPresenter> {
  private final Provider<PeopleListView> viewProvider;

  public PeopleListPresenterFactory(Provider<PeopleListView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public PeopleListPresenter get() {
    // Each get() builds a new presenter; no instance is cached here.
    return create(viewProvider.get());
  }

    public static PeopleListPresenter create(PeopleListView viewInstance) {
        return new PeopleListPresenter(viewInstance);
    }
}
