/*
 * Builds RegulationsPresenterImpl from a view provider. get() and the static create() both call
 * only the constructor, so the field-injected TranslationService is not set here.
 */
package com.belretec.floor.activities.regulations;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegulationsPresenterFactory implements Factory<RegulationsPresenterImpl> {
  private final Provider<RegulationsViewModel> viewProvider;

  public RegulationsPresenterFactory(Provider<RegulationsViewModel> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RegulationsPresenterImpl get() {
    return new RegulationsPresenterImpl(viewProvider.get());
  }

  public static RegulationsPresenterImpl create(RegulationsViewModel view) {
    return new RegulationsPresenterImpl(view);
  }
}
