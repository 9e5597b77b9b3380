/*
 * Dagger factory for ProceduresPresenterImpl. get() takes a view from the provider and create
 * calls the constructor. The @Inject fields are not set here;
 * ProceduresPresenterImplMembersInjector sets them.
 */
package com.belretec.floor.activities.procedures;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProceduresPresenterImplFactory implements Factory<ProceduresPresenterImpl> {
  private final Provider<ProceduresView> viewProvider;

  public ProceduresPresenterImplFactory(Provider<ProceduresView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ProceduresPresenterImpl get() {
    return create(viewProvider.get());
  }

    /**
     * Returns a presenter whose service and appService fields are still unset.
     */
    public static ProceduresPresenterImpl create(ProceduresView viewInstance) {
        return new ProceduresPresenterImpl(viewInstance);
    }
}
