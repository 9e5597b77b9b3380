/*
 * Gives a DelegationsListActivity its presenter by assigning the package-visible field directly,
 * which works only because that field is not private.
 */
package com.belretec.floor.activities.delegationsList;

import dagger.MembersInjector;

public final class DelegationsListActivityMembersInjector implements MembersInjector<DelegationsListActivity> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(DelegationsListActivity instance) {
  }

  public static void injectPresenter(DelegationsListActivity instance,
      DelegationsListPresenter presenter) {
    instance.presenter = presenter;
  }
}
