/*
 * Fills the presenter's apiService field after construction. It must be set before
 * submitCompanyName runs, since the lookup calls it. The static injectApiService writes the
 * package-private field directly.
 */
package com.belretec.floor.activities.logInProvideCompanyName;

import com.belretec.floor.api.ApiRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogInProvideCompanyNamePresenter_MembersInjector implements MembersInjector<LogInProvideCompanyNamePresenterImpl> {
    private final Provider<ApiRepository> apiServiceProvider;

    public LogInProvideCompanyNamePresenter_MembersInjector(Provider<ApiRepository> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public void injectMembers(LogInProvideCompanyNamePresenterImpl instance) {
        injectApiService(instance, apiServiceProvider.get());
    }

    public static void injectApiService(LogInProvideCompanyNamePresenterImpl instance, ApiRepository apiService) {
        instance.apiService = apiService;
    }
}
