/*
 * Assigns the presenter's two @Inject fields, localizationService and accountService, from
 * providers. The static helpers write the package-private fields directly.
 * LogInProvideEmailPresenterImpl_Factory also calls them after construction, so presenters built
 * through either path receive both services.
 */
package com.belretec.floor.activities.logInProvideEmail;

import com.belretec.floor.services.MagicLinkProcessor;
import com.belretec.floor.services.TranslationService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LogInProvideEmailPresenterImpl_MembersInjector implements MembersInjector<LogInProvideEmailPresenterImpl> {
  private final Provider<TranslationService> localizationServiceProvider;
  private final Provider<MagicLinkProcessor> accountServiceProvider;

  public LogInProvideEmailPresenterImpl_MembersInjector(
      Provider<TranslationService> localizationServiceProvider,
      Provider<MagicLinkProcessor> accountServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public void injectMembers(LogInProvideEmailPresenterImpl instance) {
    // Same order as the factory: the localization service, then the magic-link processor.
    injectLocalizationService(instance, localizationServiceProvider.get());
    injectAccountService(instance, accountServiceProvider.get());
  }

  public static void injectLocalizationService(LogInProvideEmailPresenterImpl instance,
      TranslationService localizationService) {
    instance.localizationService = localizationService;
  }

  public static void injectAccountService(LogInProvideEmailPresenterImpl instance,
      MagicLinkProcessor accountService) {
    instance.accountService = accountService;
  }

}
