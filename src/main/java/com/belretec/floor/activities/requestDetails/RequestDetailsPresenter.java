/*
 * Presenter contract that combines BaseView and activity lifecycle callbacks and adds a
 * parameterless refreshRequest.
 */
package com.belretec.floor.activities.requestDetails;

import com.belretec.floor.activities.base.BaseView;

import lifecycle.ActivityLifecycleListener;

public interface RequestDetailsPresenter extends BaseView, ActivityLifecycleListener {

    void refreshRequest();
}
