/*
 * Presenter contract behind the activity's reset, login and back actions, on top of the view and
 * lifecycle callbacks it inherits.
 */
package com.belretec.floor.activities.logInProvidePassword;

import com.belretec.floor.activities.base.BaseView;

import lifecycle.ActivityLifecycleListener;

public interface LogInProvidePasswordPresenter extends BaseView, ActivityLifecycleListener {
    void openResetPassword();

    void login();

    void handleBack();
}
