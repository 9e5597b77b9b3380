/*
 * Dependency scope for this screen, built from ArrangeOneToOneModule; inject fills the activity's
 * injected fields.
 */
package com.belretec.floor.activities.conference.onetoone.arrange;

import dagger.Subcomponent;

@Subcomponent(
    modules = ArrangeOneToOneModule.class
)
public interface ArrangeOneToOneSubcomponent {
  ArrangeOneToOneActivity inject(ArrangeOneToOneActivity arrangeOneToOneActivity);
}
