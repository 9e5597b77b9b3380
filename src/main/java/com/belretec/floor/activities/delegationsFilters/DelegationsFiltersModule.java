/*
 * Dagger module that keeps the view passed at construction; it provides that view and binds the
 * presenter interface to the injected DelegationsFiltersPresenterImpl, which receives the same
 * view.
 */
package com.belretec.floor.activities.delegationsFilters;

import dagger.Module;
import dagger.Provides;

@Module
public class DelegationsFiltersModule {
  private final DelegationsFiltersView view;

  public DelegationsFiltersModule(DelegationsFiltersView view) {
    this.view = view;
  }

  @Provides
  public DelegationsFiltersPresenter provideFiltersPresenter(DelegationsFiltersPresenterImpl presenter) {
    return presenter;
  }

  @Provides
  public DelegationsFiltersView provideFiltersView() {
    return view;
  }
}
