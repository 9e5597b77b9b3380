/*
 * Contract the car list presenter calls on its activity. Through it the presenter installs the
 * list adapter and refresh listener, toggles loading, and reads the company key and settings the
 * screen was opened with.
 */
package com.belretec.floor.activities.profileCars;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.adapters.UserCarAdapter;
import com.belretec.floor.models.room.CompanySettings;

public interface ProfileCarsView extends BaseActivityView {
    void setCarsAdapter(UserCarAdapter carsAdapter);

    void showLoading();

    void hideLoading();

    void onAddClicked(View view);

    void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener);

    String getCompanyKey();

    CompanySettings getCompanySettings();
}
