/*
 * Sets the activity's presenter field through injectPresenter; injectMembers by itself leaves the
 * field unset.
 */
package com.belretec.floor.activities.officeMap;

import dagger.MembersInjector;

public final class OfficeMapInjector implements MembersInjector<OfficeMapActivity> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(OfficeMapActivity instance) {
  }

    public static void injectPresenter(OfficeMapActivity instance, OfficeMapPresenterImpl presenter) {
        instance.presenter = presenter;
    }
}
