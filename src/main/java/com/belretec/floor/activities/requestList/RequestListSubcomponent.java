/*
 * Dagger subcomponent that injects RequestListActivity using RequestListModule's bindings.
 */
package com.belretec.floor.activities.requestList;

import dagger.Subcomponent;

@Subcomponent(modules = RequestListModule.class)
public interface RequestListSubcomponent {
  RequestListActivity inject(RequestListActivity activity);
}
