/*
 * Dagger members injector for the activity. The static injectPresenter writes the presenter field
 * directly, which requires that field to be non-private.
 */
package com.belretec.floor.activities.logInProvidePassword;

import dagger.MembersInjector;

public final class LogInProvidePasswordActivity_MembersInjector implements MembersInjector<LogInProvidePasswordActivity> {
  @Override
  public void injectMembers(LogInProvidePasswordActivity instance) {
  }

  public static void injectPresenter(LogInProvidePasswordActivity instance,
      LogInProvidePasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
