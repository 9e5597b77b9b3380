/*
 * Subcomponent built from RequestDetailsModule; inject fills the activity's @Inject fields and
 * returns that activity.
 */
package com.belretec.floor.activities.requestDetails;

import dagger.Subcomponent;

@Subcomponent(modules = RequestDetailsModule.class)
public interface RequestDetailsSubcomponent {
    RequestDetailsActivity inject(RequestDetailsActivity activity);
}
