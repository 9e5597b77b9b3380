/*
 * Lists what the presenter calls on the agenda filter activity: set up the screen, and build the
 * extras for an apply or a reset result.
 */
package com.belretec.floor.activities.agendaFilterActivity;

import android.os.Bundle;

import com.belretec.floor.activities.base.BaseActivityView;

import lifecycle.ActivityLifecycleListener;

public interface AgendaFilterView extends BaseActivityView, ActivityLifecycleListener {
    void init();
    Bundle getFiltersData();

    Bundle getResetData();
}
