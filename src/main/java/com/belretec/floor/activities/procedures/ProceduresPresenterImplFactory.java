package com.belretec.floor.activities.procedures;

import dagger.internal.Factory;

public final class ProceduresPresenterImplFactory implements Factory<ProceduresPresenterImpl> {
    /**
     * Builds without fields; ProceduresPresenterImplMembersInjector sets service and appService
     * afterwards.
     */
    public static ProceduresPresenterImpl create(ProceduresView viewInstance) {
        return new ProceduresPresenterImpl(viewInstance);
    }
}
