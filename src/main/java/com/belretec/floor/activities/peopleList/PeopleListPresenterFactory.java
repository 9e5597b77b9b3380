package com.belretec.floor.activities.peopleList;

import dagger.internal.Factory;

public final class PeopleListPresenterFactory implements Factory<PeopleListPresenter> {
    /**
     * Builds a new presenter on each call. The repository is set afterwards by
     * PeopleListPresenterMembersInjector.
     */
    public static PeopleListPresenter create(PeopleListView viewInstance) {
        return new PeopleListPresenter(viewInstance);
    }
}
