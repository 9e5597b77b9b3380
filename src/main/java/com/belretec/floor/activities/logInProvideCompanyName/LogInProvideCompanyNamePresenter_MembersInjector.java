package com.belretec.floor.activities.logInProvideCompanyName;

import com.belretec.floor.api.ApiRepository;

import dagger.MembersInjector;

/**
 * This assigns the API repository field directly, so the field must stay non-private.
 */
public final class LogInProvideCompanyNamePresenter_MembersInjector implements MembersInjector<LogInProvideCompanyNamePresenterImpl> {
    public static void injectApiService(LogInProvideCompanyNamePresenterImpl instance, ApiRepository apiService) {
        instance.apiService = apiService;
    }
}
