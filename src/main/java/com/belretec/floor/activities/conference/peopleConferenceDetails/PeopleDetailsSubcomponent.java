/*
 * Dagger subcomponent built from PeopleDetailsModule; inject sets the activity's presenter field
 * and returns the same activity.
 */
package com.belretec.floor.activities.conference.peopleConferenceDetails;

import dagger.Subcomponent;

@Subcomponent(modules = PeopleDetailsModule.class)
public interface PeopleDetailsSubcomponent {
    PeopleDetailsConferenceActivity inject(PeopleDetailsConferenceActivity activity);
}
