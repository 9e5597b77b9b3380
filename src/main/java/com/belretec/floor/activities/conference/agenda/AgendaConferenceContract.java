/*
 * Presenter contract for the agenda screen: BaseView plus both lifecycle listener interfaces, with
 * two user actions, adding a reservation to the agenda and opening filters.
 */
package com.belretec.floor.activities.conference.agenda;

import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.models.Reservation;

import lifecycle.ActivityLifecycleListener;
import lifecycle.ActivityLifecycleListener2;

public interface AgendaConferenceContract extends BaseView,
        ActivityLifecycleListener,
        ActivityLifecycleListener2 {
    void addToMyAgenda(Reservation reservation, int position);
    void openFilters();
}
