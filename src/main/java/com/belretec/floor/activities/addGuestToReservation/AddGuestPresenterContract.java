/*
 * Presenter actions the add-guest screen calls: submit a guest and check charger availability.
 */
package com.belretec.floor.activities.addGuestToReservation;

import com.belretec.floor.activities.base.BaseView;

public interface AddGuestPresenterContract extends BaseView {

    void addGuest();

    boolean isCarChargerAvailable();
}
