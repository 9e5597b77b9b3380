/*
 * Fills LogInProvideEmailActivity's presenter field from a Provider. It can assign the field
 * directly because the field is package-private and this class shares its package.
 */
package com.belretec.floor.activities.logInProvideEmail;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LogInProvideEmailActivity_MembersInjector
    implements MembersInjector<LogInProvideEmailActivity> {
  private final Provider<LogInProvideEmailPresenter> presenterProvider;

  public LogInProvideEmailActivity_MembersInjector(
      Provider<LogInProvideEmailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LogInProvideEmailActivity instance) {
    // Calls get() on the provider for each injection, so the activity receives whatever presenter
    // the provider yields at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LogInProvideEmailActivity instance,
      LogInProvideEmailPresenter presenter) {
    instance.presenter = presenter;
  }
}
