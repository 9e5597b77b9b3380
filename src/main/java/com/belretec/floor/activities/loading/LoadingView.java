/*
 * Operations the loading screen offers to anything injected with a LoadingView. They read the
 * company key, credentials and register, and push the company name and the flavor, remote and
 * country logos.
 */
package com.belretec.floor.activities.loading;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.models.room.UserRegister;

public interface LoadingView extends BaseActivityView {

    void setupFlavorLogos();

    void setCompanyToLoad(String companyToLoad);

    String getCompanyKey();

    UserCredentials getUserCredentials();

    void showRemoteLogo(String url);

    void showCountryLogo(String country);

    UserRegister getUserRegister();
}
