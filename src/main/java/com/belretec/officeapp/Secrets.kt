/*
 * Loads a native library when the companion initializes and exposes an app id from a fixed flavor
 * string; the instance methods return values from that native code, each given a package name.
 */
package com.belretec.officeapp

class Secrets {

    companion object {

        init {
            // Must run before any external call, or those calls fail to link.
            System.loadLibrary("secrets")
        }

        // Flavor name; "sec" flavors map to their "Dev" counterpart
        val appId: String
            @JvmStatic
            get() {
                // This literal contains no "sec", so the getter returns "officeappProd" unchanged.
                if ("officeappProd".contains("sec", ignoreCase = true)) {
                    return "officeappProd".replace("Sec", "Dev")
                }
                return "officeappProd"
            }
    }

    external fun getHubName(packageName: String): String
    external fun getHubConnectionString(packageName: String): String
    external fun getHubSenderId(packageName: String): String

    external fun getgoogleApiKey(packageName: String): String
    external fun getGoogleClientIdWeb(packageName: String): String
    external fun getprojectNumber(packageName: String): String

    external fun getGoogleOauthTokenClientSecret(packageName: String): String

    external fun getBaseApiOauthClientId(packageName: String): String

    external fun getMqttUser(packageName: String): String
    external fun getMqttPass(packageName: String): String

    external fun getMsClientId(packageName: String): String
    external fun getMsRedirect(packageName: String): String

}
