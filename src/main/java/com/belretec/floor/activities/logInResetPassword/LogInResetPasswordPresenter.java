/*
 * Presenter contract for the reset-password screen: the activity calls resetPassword and
 * onBackClicked from its click handlers, and the presenter also receives lifecycle callbacks.
 */
package com.belretec.floor.activities.logInResetPassword;

import com.belretec.floor.activities.base.BaseView;

import lifecycle.ActivityLifecycleListener;

public interface LogInResetPasswordPresenter extends BaseView, ActivityLifecycleListener {
    void resetPassword();

    void onBackClicked();
}
