/*
 * Sets the presenter's repository field from a provider. injectMembers takes one repository per
 * call, and injectRepository assigns it directly. This step is separate from construction, so the
 * field is null until it runs.
 */
package com.belretec.floor.activities.conference.speakers;

import com.belretec.floor.api.CompanyDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeakersPresenterImpl_MembersInjector implements MembersInjector<SpeakersPresenterImpl> {
    private final Provider<CompanyDataRepository> repositoryProvider;

    public SpeakersPresenterImpl_MembersInjector(Provider<CompanyDataRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(SpeakersPresenterImpl instance) {
        injectRepository(instance, repositoryProvider.get());
    }

    public static void injectRepository(SpeakersPresenterImpl instance,
            CompanyDataRepository repository) {
        instance.repository = repository;
    }
}
