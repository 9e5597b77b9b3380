/*
 * Builds presenters for injection. get pulls the view from its provider and creates a new
 * DelegationsListPresenterImpl on each call, while newInstance builds one from a view passed in
 * directly.
 */
package com.belretec.floor.activities.delegationsList;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DelegationsListPresenterImpl_Factory implements Factory<DelegationsListPresenterImpl> {
  private final Provider<DelegationsListView> viewProvider;

  public DelegationsListPresenterImpl_Factory(Provider<DelegationsListView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public DelegationsListPresenterImpl get() {
    return newInstance(viewProvider.get());
  }

  public static DelegationsListPresenterImpl newInstance(DelegationsListView view) {
    return new DelegationsListPresenterImpl(view);
  }
}
