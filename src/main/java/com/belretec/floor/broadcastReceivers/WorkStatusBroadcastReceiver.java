/*
 * After injection through its parent, reads a status id, a notification id and a company key from
 * the intent, removes that notification, and sends the status to the server through
 * ApiRepository.setPresenceWithCallback, logging only failures.
 */
package com.belretec.floor.broadcastReceivers;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.models.BaseResponseBody;

import timber.log.Timber;

public class WorkStatusBroadcastReceiver extends AuthenticatedBroadcastReceiver{


    /**
     * A successful result is ignored and only an ApiException is logged through Timber; the three
     * middle arguments are always passed as null.
     */
    private void updateWorkStatus(String companyKey, int statusId) {
        apiRepository.setPresenceWithCallback(companyKey, statusId, null, null, null, new ApiRepository.ApiCallback<BaseResponseBody>() {
            @Override
            public void onSuccess(BaseResponseBody result) {
            }

            @Override
            public void onError(ApiException exception) {
                Timber.e(exception);
            }
        });

    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // inject
        super.onReceive(context, intent);

        // Missing extras give -1 for both ids and null for the company key; these values are
        // passed unchanged to cancel and to the request.
        int statusId = intent.getIntExtra("STATUS_ID",-1);
        int notificationId = intent.getIntExtra("NOTIFICATION_ID",-1);
        String companyKey = intent.getStringExtra("company_key");

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationId);

        new StringBuilder().append("on receive ").append(apiRepository).append(" ").append(statusId).append(" ")
                .append(notificationId).append(" ").append(companyKey);
        updateWorkStatus(companyKey,statusId);


    }
}
