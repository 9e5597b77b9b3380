/*
 * Sets the viewModelFactory field of a RegulationsDialogFragment from a provider. injectMembers
 * asks the provider once per call and passes the result to the static setter, which callers can
 * also use directly with a ViewModelFactory they already hold.
 */
package com.belretec.floor.dialogs.regulationsDialog;

import com.belretec.floor.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegulationsDialogFragment_MembersInjector implements MembersInjector<RegulationsDialogFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RegulationsDialogFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(RegulationsDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RegulationsDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a plain field assignment, so the fragment can read viewModelFactory only after
    // injection.
    instance.viewModelFactory = viewModelFactory;
  }
}
