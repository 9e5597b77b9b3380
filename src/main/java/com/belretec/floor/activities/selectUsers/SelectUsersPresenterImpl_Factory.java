/*
 * get() builds the presenter from the view supplied by viewProvider and only runs the constructor;
 * it does not set apiService.
 */
package com.belretec.floor.activities.selectUsers;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SelectUsersPresenterImpl_Factory implements Factory<SelectUsersPresenterImpl> {
  private final Provider<SelectUsersView> viewProvider;

  public SelectUsersPresenterImpl_Factory(Provider<SelectUsersView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public SelectUsersPresenterImpl get() {
    return newInstance(viewProvider.get());
  }

  public static SelectUsersPresenterImpl newInstance(SelectUsersView view) {
    return new SelectUsersPresenterImpl(view);
  }
}
