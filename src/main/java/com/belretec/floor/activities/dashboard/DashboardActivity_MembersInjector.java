/*
 * Assigns the dashboard activity's injected fields, with one static method per field, so the
 * component can set the photo service and the presenter directly.
 */
package com.belretec.floor.activities.dashboard;

import com.belretec.floor.services.PhotoService;

import dagger.MembersInjector;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
    // The component sets the fields through the static methods below.
    @Override
    public void injectMembers(DashboardActivity instance) {
    }

    public static void injectSessionService(DashboardActivity dashboardActivity, PhotoService photoService) {
        dashboardActivity.sessionService = photoService;
    }

    public static void injectPresenter(DashboardActivity dashboardActivity, DashboardPresenter dashboardPresenter) {
        dashboardActivity.presenter = dashboardPresenter;
    }
}
