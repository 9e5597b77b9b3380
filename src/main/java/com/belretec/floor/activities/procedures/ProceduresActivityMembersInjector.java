/*
 * Dagger members injector for ProceduresActivity: its two static methods write the photo service
 * and the presenter into the activity's package-visible fields.
 */
package com.belretec.floor.activities.procedures;

import com.belretec.floor.services.PhotoService;

import dagger.MembersInjector;

public final class ProceduresActivityMembersInjector implements MembersInjector<ProceduresActivity> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(ProceduresActivity instance) {
  }

    /**
     * Assigns the field directly, so the value is stored exactly as given and no check is made.
     */
    public static void injectService(ProceduresActivity instance, PhotoService service) {
        instance.service = service;
    }

    public static void injectPresenter(ProceduresActivity instance, ProceduresPresenter presenter) {
        instance.presenter = presenter;
    }
}
