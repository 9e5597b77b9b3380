/*
 * Declares the taps the activity forwards to its presenter, on top of the base view and
 * activity-lifecycle callbacks.
 */
package com.belretec.floor.activities.logInProvideEmail;

import com.belretec.floor.activities.base.BaseView;

import lifecycle.ActivityLifecycleListener;

public interface LogInProvideEmailPresenter extends BaseView, ActivityLifecycleListener {
    void onNextClicked();

    void onBackClicked();
}
