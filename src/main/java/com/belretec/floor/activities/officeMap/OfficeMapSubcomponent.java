/*
 * Dagger subcomponent on OfficeMapModule whose inject fills an OfficeMapActivity's injected
 * fields.
 */
package com.belretec.floor.activities.officeMap;

import dagger.Subcomponent;

@Subcomponent(modules = {OfficeMapModule.class})
public interface OfficeMapSubcomponent {

    OfficeMapActivity inject(OfficeMapActivity view);
}
