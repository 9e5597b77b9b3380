/*
 * Firebase messaging service that, on each new registration token, runs the superclass handler and
 * then starts RegistrationWorker with true.
 */
package com.belretec.floor.utils.azureNotifications;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;

public class InstanceIDService extends FirebaseMessagingService {
    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        RegistrationWorker.Companion.start(this, true);
    }

}
