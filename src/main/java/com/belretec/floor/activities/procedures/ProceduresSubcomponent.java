/*
 * Dagger subcomponent that uses ProceduresModule to inject a ProceduresActivity.
 */
package com.belretec.floor.activities.procedures;

import dagger.Subcomponent;

@Subcomponent(modules = ProceduresModule.class)
public interface ProceduresSubcomponent {

    /**
     * Returns the same activity after its fields have been filled.
     */
    ProceduresActivity inject(ProceduresActivity proceduresActivity);
}
