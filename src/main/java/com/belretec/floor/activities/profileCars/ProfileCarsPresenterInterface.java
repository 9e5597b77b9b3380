/*
 * Actions the car list activity asks of its presenter: handling add clicks and deciding whether
 * the add button shows.
 */
package com.belretec.floor.activities.profileCars;

import com.belretec.floor.activities.base.BaseView;

public interface ProfileCarsPresenterInterface extends BaseView {
    void onAddClicked();

    boolean canUserAddCars();
}
