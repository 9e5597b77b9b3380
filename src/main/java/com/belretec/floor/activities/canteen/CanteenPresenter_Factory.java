/*
 * Factory that builds a new CanteenPresenter on every get, taking the view from its provider at
 * call time.
 */
package com.belretec.floor.activities.canteen;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CanteenPresenter_Factory implements Factory<CanteenPresenter> {
  private final Provider<CanteenView> viewProvider;

  public CanteenPresenter_Factory(Provider<CanteenView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public CanteenPresenter get() {
    return newInstance(viewProvider.get());
  }

    public static CanteenPresenter newInstance(CanteenView view) {
        // Only the constructor runs here; the field dependencies are set separately.
        return new CanteenPresenter(view);
    }
}
