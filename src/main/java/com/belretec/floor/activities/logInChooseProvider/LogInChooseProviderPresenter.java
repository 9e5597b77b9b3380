/*
 * Actions the choose-provider screen forwards on clicks, plus base view and activity lifecycle
 * callbacks.
 */
package com.belretec.floor.activities.logInChooseProvider;

import com.belretec.floor.activities.base.BaseView;

import lifecycle.ActivityLifecycleListener;

public interface LogInChooseProviderPresenter extends BaseView, ActivityLifecycleListener {

    void navigateToEmailLogin();

    void navigateToOktaLogin();

    void goBack();
}
