/*
 * Subcomponent whose inject fills the list activity from ExternalSystemsListModule.
 */
package com.belretec.floor.activities.externalSystemsList;

import dagger.Subcomponent;

@Subcomponent(modules = ExternalSystemsListModule.class)
public interface ExternalSystemsListSubcomponent {
    ExternalSystemsListActivity inject(ExternalSystemsListActivity activity);
}
