/*
 * Contract the presenter uses to read the screen's inputs and intent values and to drive its
 * views; LogInProvideEmailActivity implements it.
 */
package com.belretec.floor.activities.logInProvideEmail;

import android.view.View;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.models.AuthorizationType;

public interface LogInProvideEmailView extends BaseActivityView {
    boolean isGuest();

    AuthorizationType getAuthorizationType();

    String getCompanyShortName();

    int getCompanyType();

    String getCompanyDisplayName();

    String getUsername();

    String getSurname();

    String getEmail();

    /**
     * Must run before getEmail to pick up what the user typed.
     */
    void updateEmailFromField();

    String getPublicKey();

    void setHeaderText(String headerText);

    void setupEmailFocus();

    /**
     * Click entry points that take the clicked View; the activity forwards each one to the
     * presenter.
     */
    void onBackClicked(View view);

    void onNextClicked(View view);
}
