/*
 * Creates presenters from a state taken from the provider, either through get or through the
 * static newInstance.
 */
package com.belretec.floor.activities.salto;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaltoPresenter_Factory implements Factory<SaltoPresenter> {
  /**
   * Despite its name, this field holds a SaltoState provider, and get passes its value straight to
   * the constructor.
   */
  private final Provider<SaltoState> viewProvider;

  public SaltoPresenter_Factory(Provider<SaltoState> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public SaltoPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static SaltoPresenter newInstance(SaltoState state) {
    return new SaltoPresenter(state);
  }
}
