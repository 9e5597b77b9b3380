/*
 * Provides the URLs the app's clients use, read from string resources, and stores debug base URLs
 * in AppSettings. The static methods read resources directly, while the instance methods hold the
 * AppSettings injected through the constructor.
 */
package com.belretec.floor.api;

import com.belretec.floor.App;
import com.belretec.floor.services.AppSettings;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

public class ApiUrlProvider {


    private final AppSettings settings;

    @Inject
    public ApiUrlProvider(AppSettings settings) {
        this.settings = settings;
    }

    /**
     * The base URL is joined with no separator, so base_api_url must end in a slash for the image
     * path to attach correctly; getNetApiUrl relies on the same thing.
     */
    public static String getImageBaseUrl() {
        return getBaseUrl() + "api/6/image/";
    }

    public static String getBaseUrl() {
        return App.getInstance().getString(R.string.base_api_url);
    }

    public static String getMqttUrl() {
        return App.getInstance().getString(R.string.mqtt_url);
    }

    public String getApiUrl() {
        settings.getDebugBaseUrl();
        return App.getInstance().getString(R.string.base_api_url);
    }

    public String getIntegratorUrl() {
        settings.getDebugIntegratorBaseUrl();
        return App.getInstance().getString(R.string.base_api_integrator_url);
    }

    public String getUserEventUrl() {
        settings.getDebugUserEventBaseUrl();
        return App.getInstance().getString(R.string.base_api_user_event_url);
    }

    public String getNetApiUrl() {
        return App.getInstance().getString(R.string.base_api_url) + "netapi/";
    }

    public String getOffice365Url(){
        settings.getDebugBaseUrl();
        return App.getInstance().getString(R.string.office365_api_url);
    }

    /**
     * Writes all three debug base URLs to AppSettings in one call, so they are stored together as
     * a group.
     */
    public void storeSession(String baseUrl, String integratorBaseUrl, String userEventBaseUrl){
        settings.setDebugBaseUrl(baseUrl);
        settings.setDebugIntegratorBaseUrl(integratorBaseUrl);
        settings.setDebugUserEventBaseUrl(userEventBaseUrl);
    }
}
