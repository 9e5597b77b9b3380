/*
 * Supplies the app's Google OAuth settings. The client id and secret come from Secrets, keyed by
 * the app id. The token URL, grant types and scopes are string resources read through the App
 * instance. Each getter builds its value anew on every call.
 */
package com.belretec.floor.authorization;

import com.google.android.gms.common.api.Scope;
import com.belretec.floor.App;
import com.belretec.officeapp.Secrets;
import com.belretec.officeapp.belretec.R;

public class GoogleCredentials {

    public static String getClientId() {
        return new Secrets().getGoogleClientIdWeb(Secrets.getAppId());
    }

    public static String getClientSecret() {
        return new Secrets().getGoogleOauthTokenClientSecret(Secrets.getAppId());
    }

    public static String getGrantType() {
        return App.getInstance().getString(R.string.google_oauth_token_grant_type);
    }

    public static String getTokenUrl() {
        return App.getInstance().getString(R.string.google_oauth_token_url);
    }

    public static String getRefreshGrantType() {
        return App.getInstance().getString(R.string.google_refresh_oauth_token_grant_type);
    }

    /**
     * The calendar, contacts and rooms scopes are requested at sign-in when the company supplies
     * no ProviderData.
     */
    public static Scope getCalendarScope() {
        return new Scope(App.getInstance().getString(R.string.google_scope_calendar));
    }

    public static Scope getContactsScope() {
        return new Scope(App.getInstance().getString(R.string.google_scope_contacts));
    }

    public static Scope getRoomsScope() {
        return new Scope(App.getInstance().getString(R.string.google_scope_rooms));
    }

}
