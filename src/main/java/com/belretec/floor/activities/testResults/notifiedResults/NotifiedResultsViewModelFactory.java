/*
 * Creates NotifiedResultsViewModel instances. get() builds one through the constructor from four
 * providers, then sets the localization and preference services through the base view model's
 * member injector. Each get() call asks all six providers once and returns a new view model.
 * create wraps the providers in a new factory. newInstance only calls the constructor, so its
 * result lacks the two base members.
 */
package com.belretec.floor.activities.testResults.notifiedResults;

import com.belretec.floor.activities.base.BaseViewModelMembersInjector;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.security.RsaMessageDecryptor;
import com.belretec.floor.services.AppSettings;
import com.belretec.floor.services.TranslationService;

import dagger.internal.Factory;

import javax.inject.Provider;

import keys.KeyProvider;

public final class NotifiedResultsViewModelFactory implements Factory<NotifiedResultsViewModel> {
  private final Provider<ApiRepository> apiServiceProvider;

  /**
   * Supplies the KeyProvider passed as the constructor's second argument.
   */
  private final Provider<KeyProvider> disposablesProvider;

  private final Provider<RsaMessageDecryptor> securityProvider;

  private final Provider<FloorRepository> resultsDaoProvider;

  private final Provider<TranslationService> webLocalizationServiceProvider;

  private final Provider<AppSettings> sharedPrefServiceProvider;

  public NotifiedResultsViewModelFactory(Provider<ApiRepository> apiServiceProvider,
      Provider<KeyProvider> disposablesProvider, Provider<RsaMessageDecryptor> securityProvider,
      Provider<FloorRepository> resultsDaoProvider,
      Provider<TranslationService> webLocalizationServiceProvider,
      Provider<AppSettings> sharedPrefServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.disposablesProvider = disposablesProvider;
    this.securityProvider = securityProvider;
    this.resultsDaoProvider = resultsDaoProvider;
    this.webLocalizationServiceProvider = webLocalizationServiceProvider;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
  }

  /**
   * The two base members are set after construction, so the constructor cannot rely on them.
   */
  @Override
  public NotifiedResultsViewModel get() {
    NotifiedResultsViewModel instance = new NotifiedResultsViewModel(apiServiceProvider.get(), disposablesProvider.get(), securityProvider.get(), resultsDaoProvider.get());
    BaseViewModelMembersInjector.injectWebLocalizationService(instance, webLocalizationServiceProvider.get());
    BaseViewModelMembersInjector.injectSharedPrefService(instance, sharedPrefServiceProvider.get());
    return instance;
  }

  public static Factory<NotifiedResultsViewModel> create(
      Provider<ApiRepository> apiServiceProvider, Provider<KeyProvider> disposablesProvider,
      Provider<RsaMessageDecryptor> securityProvider, Provider<FloorRepository> resultsDaoProvider,
      Provider<TranslationService> webLocalizationServiceProvider,
      Provider<AppSettings> sharedPrefServiceProvider) {
    return new NotifiedResultsViewModelFactory(apiServiceProvider, disposablesProvider, securityProvider, resultsDaoProvider, webLocalizationServiceProvider, sharedPrefServiceProvider);
  }

  /**
   * Skips base member injection; a caller that needs the localization or preference service must
   * set it itself.
   */
  public static NotifiedResultsViewModel newInstance(ApiRepository apiService,
      KeyProvider disposables, RsaMessageDecryptor security, FloorRepository resultsDao) {
    return new NotifiedResultsViewModel(apiService, disposables, security, resultsDao);
  }
}
