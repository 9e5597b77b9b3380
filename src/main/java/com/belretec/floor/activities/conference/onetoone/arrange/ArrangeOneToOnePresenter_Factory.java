/*
 * Creates a new ArrangeOneToOnePresenter on each get call, taking the view from the provider.
 * newInstance builds one directly from a view.
 */
package com.belretec.floor.activities.conference.onetoone.arrange;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArrangeOneToOnePresenter_Factory implements Factory<ArrangeOneToOnePresenter> {

  private final Provider<ArrangeOneToOneView> viewProvider;

  public ArrangeOneToOnePresenter_Factory(Provider<ArrangeOneToOneView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ArrangeOneToOnePresenter get() {return newInstance(viewProvider.get());}

  public static ArrangeOneToOnePresenter newInstance(ArrangeOneToOneView view) {
    return new ArrangeOneToOnePresenter(view);
  }
}
