/*
 * Builds the foreground-service notifications used by beacon scanning, each titled with localized
 * text and opening NewDashboardActivity when tapped. On API 26 and later each build also registers
 * a low-importance channel without sound or vibration and attaches the notification to it.
 */
package com.belretec.floor.beacon;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.belretec.floor.activities.newDashboardActivity.NewDashboardActivity;
import com.belretec.floor.services.TranslationService;
import com.belretec.officeapp.belretec.R;

import org.jetbrains.annotations.NotNull;

class BeaconNotifications {

    /**
     * Shared builder: the title is looked up in TranslationService by resource id, and the channel
     * id doubles as the channel description. Below API 26 no channel is created and the
     * notification keeps the builder's defaults.
     */
    private static Notification buildNotification(Context context, TranslationService webLocalizationService, int textId, String channelId, String channelMessage) {
        String text = webLocalizationService.getText(textId);
        Notification.Builder notificationBuilder = new Notification.Builder(context);

        notificationBuilder.setSmallIcon(R.mipmap.ic_logo_white);
        notificationBuilder.setContentTitle(text);
        notificationBuilder.setContentIntent(createContentIntent(context));

        NotificationChannel notificationChannel = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel = createChannel(context, channelId, channelMessage);
            notificationBuilder.setChannelId(notificationChannel.getId());
        }

        return notificationBuilder.build();
    }

    // Silent channel without sound or vibration
    @RequiresApi(api = Build.VERSION_CODES.O)
    @NotNull
    private static NotificationChannel createChannel(Context context, String channelId, String channelMessage) {

        // This runs on every build. Registering an id that already exists keeps the existing
        // channel, so later edits to importance or sound here do not reach a channel already
        // created on the device.
        NotificationChannel notificationChannel = new NotificationChannel(
                channelId,
                channelMessage,
                NotificationManager.IMPORTANCE_LOW
        );

        notificationChannel.setDescription(channelId);
        notificationChannel.setSound(null, null);
        notificationChannel.setVibrationPattern(new long[]{0});
        notificationChannel.enableVibration(false);

        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(notificationChannel);

        return notificationChannel;
    }

    static Notification buildObserverNotification(Context context, TranslationService webLocalizationService) {
        // Title text is localized through TranslationService at build time.
        return buildNotification(context, webLocalizationService, R.string.view_79_text_2, "Deskora proximity observer", "Deskora beacons");
    }

    /**
     * Notification for the AltBeacon foreground scanning service, on a channel separate from the
     * observer's.
     */
    static Notification buildMonitoringNotification(Context context, TranslationService webLocalizationService) {
        return buildNotification(context, webLocalizationService, R.string.view_79_text_1, "Deskora beacon monitoring", "Deskora beacon monitoring");
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one PendingIntent,
     * updated on each call. FLAG_IMMUTABLE stops the receiving side from altering the intent.
     */
    private static PendingIntent createContentIntent(Context context) {
        Intent dashboardActivityIntent = new Intent(context, NewDashboardActivity.class);
        return PendingIntent.getActivity(context, 0, dashboardActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
