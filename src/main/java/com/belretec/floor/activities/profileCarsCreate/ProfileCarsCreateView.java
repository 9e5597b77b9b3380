/*
 * Contract the car form presenter calls on its activity. It covers loading toggles, the title, the
 * company key and the car passed in, and the live brand, plate, kind and engine type inputs that
 * saving sends.
 */
package com.belretec.floor.activities.profileCarsCreate;

import android.view.View;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.models.room.UserCar;

public interface ProfileCarsCreateView extends BaseActivityView {
    void showLoading();

    void hideLoading();

    void onSaveClicked(View view);

    String getActionbarTitle();

    String getCompanyKey();

    UserCar getCar();

    String getCarBrand();

    String getCarRegistrationNumber();

    String getBrandInput();

    String getEngineType();

    String getRegistrationNumberInput();

    int getKind();
}
