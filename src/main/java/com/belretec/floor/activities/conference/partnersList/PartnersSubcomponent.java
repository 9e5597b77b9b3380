/*
 * Dagger subcomponent built from PartnersModule; inject fills the activity's fields and returns
 * the same activity.
 */
package com.belretec.floor.activities.conference.partnersList;

import dagger.Subcomponent;

@Subcomponent(modules = PartnersModule.class)
public interface PartnersSubcomponent {
    PartnersConferenceActivity inject(PartnersConferenceActivity activity);
}
