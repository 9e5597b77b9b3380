/*
 * Reads the Office 365 refresh grant type, resource id and token URL from string resources through
 * the App instance, anew on every call.
 */
package com.belretec.floor.authorization;

import com.belretec.floor.App;
import com.belretec.officeapp.belretec.R;

public class Office365OauthConfig {

    public static String getRefreshGrantType() {
        return App.getInstance().getString(R.string.office_365_refresh_grant_type);
    }

    public static String getRefreshResourceId() {
        return App.getInstance().getString(R.string.office_365_refresh_resource_id);
    }

    public static String getRefreshTokenUrl() {
        return App.getInstance().getString(R.string.office_365_refresh_token_url);
    }

}
