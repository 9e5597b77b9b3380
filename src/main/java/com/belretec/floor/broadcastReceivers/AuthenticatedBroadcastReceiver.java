package com.belretec.floor.broadcastReceivers;

import android.content.Context;
import android.content.Intent;

import com.belretec.floor.App;
import com.belretec.floor.authorization.AuthorizationManager;
import com.belretec.floor.services.TranslationService;

import javax.inject.Inject;

/**
 * Injects its own fields through its own subcomponent and then calls observeUserCredentials(). It does not call
 * BaseBroadcastReceiver.onReceive.
 */
public class AuthenticatedBroadcastReceiver extends BaseBroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        App.getInstance().getAppComponent()
                .plus(new AuthenticatedBroadcastReceiverModule())
                .inject(this);
        // Runs on every broadcast, before control returns to a subclass that calls
        // super.onReceive.
        authorizationManager.observeUserCredentials();

    }

    @Inject
    public AuthorizationManager authorizationManager;

    @Inject
    public TranslationService webLocalizationService2;
}
