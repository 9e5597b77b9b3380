/*
 * Injection scope for the list screen, built with DelegationsListModule. inject fills the
 * activity's presenter field and returns that same activity.
 */
package com.belretec.floor.activities.delegationsList;

import dagger.Subcomponent;

@Subcomponent(modules = DelegationsListModule.class)
public interface DelegationsListSubcomponent {
    DelegationsListActivity inject(DelegationsListActivity activity);
}
