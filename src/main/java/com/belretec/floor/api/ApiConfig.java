/*
 * Holds the OAuth client id, read from Secrets for the app id once at class load, and builds the
 * magic-link scheme prefix.
 */
package com.belretec.floor.api;

import com.belretec.floor.App;
import com.belretec.officeapp.Secrets;
import com.belretec.officeapp.belretec.R;

public class ApiConfig {

    public static final String oauthClientId = new Secrets().getBaseApiOauthClientId(Secrets.getAppId());


    public static String getMagicLinkUrlScheme(){
        return App.getInstance().getString(R.string.magic_link_scheme) + "://";
    }
}
