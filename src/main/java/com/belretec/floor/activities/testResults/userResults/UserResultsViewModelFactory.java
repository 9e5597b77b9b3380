/*
 * Creates UserResultsViewModel instances. get() builds one through the constructor from the
 * CompanyDataRepository, ApiRepository, KeyProvider and RsaMessageDecryptor providers, in that
 * order. It then sets the localization and preference services through the base view model's
 * member injector. Each get() call asks all six providers once and returns a new view model.
 * create wraps the providers in a new factory. newInstance only calls the constructor, so its
 * result lacks the two base members.
 */
package com.belretec.floor.activities.testResults.userResults;

import com.belretec.floor.activities.base.BaseViewModelMembersInjector;
import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.security.RsaMessageDecryptor;
import com.belretec.floor.services.AppSettings;
import com.belretec.floor.services.TranslationService;

import dagger.internal.Factory;

import javax.inject.Provider;

import keys.KeyProvider;

public final class UserResultsViewModelFactory implements Factory<UserResultsViewModel> {
  private final Provider<CompanyDataRepository> resultsApiProvider;

  private final Provider<ApiRepository> apiServiceProvider;

  /**
   * Supplies the KeyProvider passed as the constructor's third argument.
   */
  private final Provider<KeyProvider> disposablesProvider;

  private final Provider<RsaMessageDecryptor> securityProvider;

  private final Provider<TranslationService> webLocalizationServiceProvider;

  private final Provider<AppSettings> sharedPrefServiceProvider;

  public UserResultsViewModelFactory(Provider<CompanyDataRepository> resultsApiProvider,
      Provider<ApiRepository> apiServiceProvider, Provider<KeyProvider> disposablesProvider,
      Provider<RsaMessageDecryptor> securityProvider,
      Provider<TranslationService> webLocalizationServiceProvider,
      Provider<AppSettings> sharedPrefServiceProvider) {
    this.resultsApiProvider = resultsApiProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.disposablesProvider = disposablesProvider;
    this.securityProvider = securityProvider;
    this.webLocalizationServiceProvider = webLocalizationServiceProvider;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
  }

  /**
   * The two base members are set after construction, so the constructor cannot rely on them.
   */
  @Override
  public UserResultsViewModel get() {
    UserResultsViewModel instance = new UserResultsViewModel(resultsApiProvider.get(), apiServiceProvider.get(), disposablesProvider.get(), securityProvider.get());
    BaseViewModelMembersInjector.injectWebLocalizationService(instance, webLocalizationServiceProvider.get());
    BaseViewModelMembersInjector.injectSharedPrefService(instance, sharedPrefServiceProvider.get());
    return instance;
  }

  public static Factory<UserResultsViewModel> create(
      Provider<CompanyDataRepository> resultsApiProvider,
      Provider<ApiRepository> apiServiceProvider, Provider<KeyProvider> disposablesProvider,
      Provider<RsaMessageDecryptor> securityProvider,
      Provider<TranslationService> webLocalizationServiceProvider,
      Provider<AppSettings> sharedPrefServiceProvider) {
    return new UserResultsViewModelFactory(resultsApiProvider, apiServiceProvider, disposablesProvider, securityProvider, webLocalizationServiceProvider, sharedPrefServiceProvider);
  }

  /**
   * Skips base member injection; a caller that needs the localization or preference service must
   * set it itself.
   */
  public static UserResultsViewModel newInstance(CompanyDataRepository resultsApi,
      ApiRepository apiService, KeyProvider disposables, RsaMessageDecryptor security) {
    return new UserResultsViewModel(resultsApi, apiService, disposables, security);
  }
}
