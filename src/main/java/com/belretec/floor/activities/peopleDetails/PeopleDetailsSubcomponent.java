/*
 * Installs PeopleDetailsModule and injects the fields of a PeopleDetailsActivity.
 */
package com.belretec.floor.activities.peopleDetails;

import dagger.Subcomponent;

@Subcomponent(modules = {PeopleDetailsModule.class})
public interface PeopleDetailsSubcomponent {
    PeopleDetailsActivity inject(PeopleDetailsActivity peopleDetailsActivity);
}
