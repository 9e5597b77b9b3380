/*
 * Contract the presenter uses to reach the activity: getters for the launch data and typed
 * password, control of the loading state, and the click entry points.
 */
package com.belretec.floor.activities.logInProvidePassword;

import android.view.View;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.models.room.UserRegister;

import lifecycle.ActivityLifecycleListener;

public interface LogInProvidePasswordView extends BaseActivityView, ActivityLifecycleListener {
    void setPasswordFocusListener();

    /**
     * Called by the presenter just before its login-key request, and paired with hideLoading on
     * the error paths.
     */
    void showLoading(boolean backBlocked);

    void hideLoading();

    int getCompanyType();

    boolean isGuest();

    String getCompanyShortName();

    String getPassword();

    String getPublicKey();

    String getUserEmail();

    /**
     * Has to run before getPassword, since the saved password only changes here.
     */
    void savePasswordFromInput();

    void onBackClicked(View view);

    void onLoginClicked(View view);

    void onResetPasswordClicked(View view);

    UserRegister getUserRegister();
}
