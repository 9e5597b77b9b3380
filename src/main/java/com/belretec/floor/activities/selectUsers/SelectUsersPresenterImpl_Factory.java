package com.belretec.floor.activities.selectUsers;

import dagger.internal.Factory;

public final class SelectUsersPresenterImpl_Factory implements Factory<SelectUsersPresenterImpl> {
  /**
   * Builds the presenter with its view. apiService is assigned afterwards by the members injector.
   */
  public static SelectUsersPresenterImpl newInstance(SelectUsersView view) {
    return new SelectUsersPresenterImpl(view);
  }
}
