/*
 * Contract the presenter uses to read the screen's input and launch values and to switch its
 * loading state on and off.
 */
package com.belretec.floor.activities.logInResetPassword;

import android.view.View;

import com.belretec.floor.activities.base.BaseActivityView;

import lifecycle.ActivityLifecycleListener;

public interface LogInResetPasswordView extends BaseActivityView, ActivityLifecycleListener {

    void setupFocusListener();

    void showLoading(boolean backBlocked);

    void hideLoading();

    String getEmail();

    String getShortName();

    String getCompanyKey();

    void onBackClicked(View view);

    void onResetClicked(View view);
}
