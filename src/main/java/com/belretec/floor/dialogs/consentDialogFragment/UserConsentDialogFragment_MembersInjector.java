/*
 * Sets the viewModelFactory field of a UserConsentDialogFragment from a provider. injectMembers
 * asks the provider once per call and passes the result to the static setter, which callers can
 * also use directly with a ViewModelFactory they already hold.
 */
package com.belretec.floor.dialogs.consentDialogFragment;

import com.belretec.floor.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserConsentDialogFragment_MembersInjector implements MembersInjector<UserConsentDialogFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public UserConsentDialogFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(UserConsentDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(UserConsentDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a plain field assignment, so the fragment can read viewModelFactory only after
    // injection.
    instance.viewModelFactory = viewModelFactory;
  }
}
