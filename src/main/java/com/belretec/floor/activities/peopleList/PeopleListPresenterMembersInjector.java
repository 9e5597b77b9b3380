/*
 * Dagger members injector for PeopleListPresenter; its static method puts a CompanyDataRepository
 * into the presenter's repository field.
 */
package com.belretec.floor.activities.peopleList;

import com.belretec.floor.api.CompanyDataRepository;

import dagger.MembersInjector;

public final class PeopleListPresenterMembersInjector implements MembersInjector<PeopleListPresenter> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(PeopleListPresenter instance) {
  }

    /**
     * Direct field write that runs separately from construction, so repository is unset until this
     * is called.
     */
    public static void injectRepository(PeopleListPresenter instance, CompanyDataRepository repository) {
        instance.repository = repository;
    }
}
