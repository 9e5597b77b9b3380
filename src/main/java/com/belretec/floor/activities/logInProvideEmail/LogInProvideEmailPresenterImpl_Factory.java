/*
 * Creates LogInProvideEmailPresenterImpl instances. get() builds one from the view provider, then
 * sets its two @Inject fields: the localization service first, the magic-link processor second.
 * Because the fields are assigned only after the constructor returns, the presenter's constructor
 * cannot rely on them. Each call asks every provider again and returns a new presenter.
 */
package com.belretec.floor.activities.logInProvideEmail;

import com.belretec.floor.services.MagicLinkProcessor;
import com.belretec.floor.services.TranslationService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LogInProvideEmailPresenterImpl_Factory implements Factory<LogInProvideEmailPresenterImpl> {
  private final Provider<LogInProvideEmailView> viewProvider;
  private final Provider<TranslationService> localizationServiceProvider;
  private final Provider<MagicLinkProcessor> accountServiceProvider;

  public LogInProvideEmailPresenterImpl_Factory(Provider<LogInProvideEmailView> viewProvider,
      Provider<TranslationService> localizationServiceProvider,
      Provider<MagicLinkProcessor> accountServiceProvider) {
    this.viewProvider = viewProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public LogInProvideEmailPresenterImpl get() {
    LogInProvideEmailPresenterImpl instance = newInstance(viewProvider.get());
    LogInProvideEmailPresenterImpl_MembersInjector.injectLocalizationService(instance, localizationServiceProvider.get());
    LogInProvideEmailPresenterImpl_MembersInjector.injectAccountService(instance, accountServiceProvider.get());
    return instance;
  }

  /**
   * Constructs the presenter only; its injected fields stay null until the members injector
   * helpers run.
   */
  public static LogInProvideEmailPresenterImpl newInstance(LogInProvideEmailView view) {
    return new LogInProvideEmailPresenterImpl(view);
  }

}
