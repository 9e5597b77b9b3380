/*
 * Contract the company-name presenter uses to read the typed name and error message and to reset
 * the input and the next button.
 */
package com.belretec.floor.activities.logInProvideCompanyName;

import android.view.View;

import com.belretec.floor.activities.base.LoadingView;

public interface LogInProvideCompanyNameView extends LoadingView {


    void onNextClick(View view);

    void attachFocusListener();

    void setNextButtonEnabled(boolean enable);

    void resetInput();

    void clearErrorMessage();

    void setCompanyName(String companyName);

    String getCompanyName();

    String getErrorMessage();
}
