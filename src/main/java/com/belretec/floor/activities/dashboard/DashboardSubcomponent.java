/*
 * Dagger subcomponent using the dashboard module; inject fills an activity's fields and returns
 * that same activity.
 */
package com.belretec.floor.activities.dashboard;

import dagger.Subcomponent;

@Subcomponent(modules = DashboardModule.class)
public interface DashboardSubcomponent {
    DashboardActivity inject(DashboardActivity activity);
}
