/*
 * Opens the app's own store listing, trying the market scheme first and the Play Store web address
 * second. Both addresses are built from the app's package name.
 */
package com.belretec.floor.helpers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.belretec.floor.App;
import com.belretec.floor.services.ActivityNavigator;

import timber.log.Timber;

public class StoreOpener {
    private static final String MARKET_ID = "market://details";
    private static final String PLAY_STORE_ID = "https://play.google.com/store/apps/details";

    private static Intent buildMarketIntent(String storeId) {
        Intent intent;
        String storeUri = DateFormats.buildUrlWithId(storeId, App.getInstance().getPackageName());
        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUri));
        // NO_HISTORY keeps the store screen off the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it as a separate task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return intent;
    }

    public static void openAppStore(ActivityNavigator navigator) {
        try {
            Intent intent = buildMarketIntent(MARKET_ID);
            navigator.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Timber.e(ex);
            Intent intent = buildMarketIntent(PLAY_STORE_ID);
            navigator.startActivity(intent);
        }
    }
}
