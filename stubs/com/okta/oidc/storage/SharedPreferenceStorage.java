/* Stand-in for the Okta OIDC sign-in SDK (com.okta.android:oidc-androidx), which no registry here serves.
 * Only the members the app calls; no sign-in service is reached: sign-in and refresh report an error. */
package com.okta.oidc.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceStorage {
    final SharedPreferences preferences;

    public SharedPreferenceStorage(Context context, String prefName) {
        preferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }
}
