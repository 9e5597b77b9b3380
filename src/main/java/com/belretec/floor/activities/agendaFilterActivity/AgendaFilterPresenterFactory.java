/*
 * Creates AgendaFilterPresenter instances from a view provider. get asks the provider for a view
 * and builds a new presenter each time, and newInstance does the same from a given view.
 */
package com.belretec.floor.activities.agendaFilterActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgendaFilterPresenterFactory implements Factory<AgendaFilterPresenter> {
  private final Provider<AgendaFilterView> viewProvider;

  public AgendaFilterPresenterFactory(Provider<AgendaFilterView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AgendaFilterPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static AgendaFilterPresenter newInstance(AgendaFilterView view) {
    return new AgendaFilterPresenter(view);
  }
}
