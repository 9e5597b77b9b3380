/*
 * Subcomponent over RequestCreateModule whose inject fills the activity's @Inject fields.
 */
package com.belretec.floor.activities.requestCreate;

import dagger.Subcomponent;

@Subcomponent(modules = RequestCreateModule.class)
public interface RequestCreateSubcomponent {
    RequestCreateActivity inject(RequestCreateActivity activity);
}
