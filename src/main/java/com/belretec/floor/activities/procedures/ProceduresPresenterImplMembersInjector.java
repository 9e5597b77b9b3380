/*
 * Dagger members injector for ProceduresPresenterImpl: separate static methods write the photo
 * service and the StatementPresenter into its package-visible fields after construction.
 */
package com.belretec.floor.activities.procedures;

import com.belretec.floor.services.PhotoService;
import com.belretec.floor.services.StatementPresenter;

import dagger.MembersInjector;

public final class ProceduresPresenterImplMembersInjector implements MembersInjector<ProceduresPresenterImpl> {
  // Fields are injected through the static methods below.
  @Override
  public void injectMembers(ProceduresPresenterImpl instance) {
  }

    /**
     * Plain field writes that run apart from construction, so neither service is usable until both
     * methods have been called.
     */
    public static void injectAppService(ProceduresPresenterImpl instance, PhotoService appService) {
        instance.appService = appService;
    }

    public static void injectService(ProceduresPresenterImpl instance, StatementPresenter service) {
        instance.service = service;
    }
}
