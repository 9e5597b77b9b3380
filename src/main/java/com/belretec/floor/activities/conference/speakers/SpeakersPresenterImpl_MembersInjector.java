package com.belretec.floor.activities.conference.speakers;

import com.belretec.floor.api.CompanyDataRepository;

import dagger.MembersInjector;

public final class SpeakersPresenterImpl_MembersInjector implements MembersInjector<SpeakersPresenterImpl> {
    /**
     * Writes repository directly, so that field cannot be private; it stays null until this runs.
     */
    public static void injectRepository(SpeakersPresenterImpl instance,
            CompanyDataRepository repository) {
        instance.repository = repository;
    }
}
