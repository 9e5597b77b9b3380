/*
 * Dagger subcomponent, built from DelegationsFiltersModule, that injects the filters activity's
 * dependencies.
 */
package com.belretec.floor.activities.delegationsFilters;

import dagger.Subcomponent;

@Subcomponent(modules = {DelegationsFiltersModule.class})
public interface DelegationsFiltersComponent {
  DelegationsFiltersActivity inject(DelegationsFiltersActivity activity);
}
