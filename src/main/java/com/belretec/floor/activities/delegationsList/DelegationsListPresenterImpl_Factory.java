package com.belretec.floor.activities.delegationsList;

import dagger.internal.Factory;

public final class DelegationsListPresenterImpl_Factory implements Factory<DelegationsListPresenterImpl> {
  /**
   * Builds the presenter with the view supplied by DelegationsListModule.
   */
  public static DelegationsListPresenterImpl newInstance(DelegationsListView view) {
    return new DelegationsListPresenterImpl(view);
  }
}
