/*
 * Contract the choose-provider presenter uses to read the company's login settings from the screen
 * and to change the buttons.
 */
package com.belretec.floor.activities.logInChooseProvider;

import android.view.View;

import com.belretec.floor.activities.base.LoadingView;
import com.belretec.floor.models.AuthorizationType;
import com.belretec.floor.models.ProviderData;

public interface LogInChooseProviderView extends LoadingView {

    void onPrimaryClicked(View view);

    void onSecondaryClicked(View view);

    void onBackClicked(View view);

    ProviderData getProviderData();

    boolean isGuestLoginAllowed();

    AuthorizationType getAuthorizationType();

    String getCompanyShortName();

    String getCompanyFullName();

    int getCompanyType();

    String getOktaClientId();

    String getOktaUrl();

    String getPublicKey();

    void setDescriptionText(String text);

    /**
     * In the activity, setPrimaryVisible toggles the e-mail button and setSecondaryVisible toggles
     * only the separator, whatever the company type.
     */
    void setPrimaryVisible(boolean show);

    void setSecondaryVisible(boolean show);
}
