/*
 * Scope for the rating screen, built with RoomRatingModule to fill the activity's injected fields.
 */
package com.belretec.floor.activities.roomRating;

import dagger.Subcomponent;

@Subcomponent(modules = RoomRatingModule.class)
public interface RoomRatingSubcomponent {
    /**
     * Returns the same activity instance it was given.
     */
    RoomRatingActivity inject(RoomRatingActivity activity);
}
