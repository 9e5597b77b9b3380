/*
 * Builds and posts the door opener's notifications for each terminal type. buildNotification
 * serves the foreground service, which passes the result to startForeground, and showNotification,
 * which posts it under id 10. notifyTerminal first picks a translated text for the terminal type
 * and then posts it the same way. On Android 8.0 and later, each build ensures the silent,
 * low-importance channel "1" exists, and each notification opens the settings screen that matches
 * the terminal type.
 */
package com.belretec.floor.doorOpener.foregroundService;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.belretec.floor.activities.deviceSettings.DeviceSettingsActivity;
import com.belretec.floor.activities.dummyCardSettings.DummyCardSettingsActivity;
import com.belretec.floor.activities.hidSettings.HidSettingsActivity;
import com.belretec.floor.activities.salto.SaltoSettingsActivity;
import com.belretec.floor.models.TerminalType;
import com.belretec.floor.services.TranslationService;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

public class DoorOpenerNotificationManager {
    private Context context;
    private TranslationService webLocalizationService;

    @Inject
    public DoorOpenerNotificationManager(Context context, TranslationService webLocalizationService) {
        this.context = context;
        this.webLocalizationService = webLocalizationService;
    }

    /**
     * HID and SALTO get their own texts. Every other type, including ROGER and DUMMY, falls
     * through to the same default text.
     */
    private String getNotificationText(TerminalType terminalType, TranslationService t) {
        String text;
        if (terminalType == TerminalType.HID) {
            text = t.getText(R.string.view_47_text_24);
        } else if (terminalType == TerminalType.SALTO) {
            text = t.getText(R.string.view_80_text_4);
        } else {
            text = t.getText(R.string.view_70_text_13);
        }
        return text;
    }

    private NotificationManager getNotificationManager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void cancelNotification() {
        // Removes only the notification posted with id 10 by showNotification.
        getNotificationManager().cancel(10);
    }

    public Notification buildNotification(String text, TerminalType terminalType) {
        // Notification channels exist only from API 26 (O); on older versions the builder's
        // channel id is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Must match the channel id passed to NotificationCompat.Builder below.
            final String channelId = "1";
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "CONTINUOUS TRACKING CHANNEL", NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription("This notification is for informing about door opener functionality");
            notificationChannel.setLightColor(Color.BLUE);
            // Null sound and disabled vibration keep the channel silent. Creating the channel
            // again on later builds does not change settings the platform already holds, such as
            // its sound or importance.
            notificationChannel.setSound(null, null);
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.enableVibration(false);
            getNotificationManager().createNotificationChannel(notificationChannel);
        }

        Intent intent;

        if (terminalType == TerminalType.ROGER) {
            intent = new Intent(context, DeviceSettingsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
        } else if (terminalType == TerminalType.SALTO) {
            intent = new Intent(context, SaltoSettingsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
        } else if (terminalType == TerminalType.DUMMY) {
            intent = new Intent(context, DummyCardSettingsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
        } else {
            intent = new Intent(context, HidSettingsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }

        intent.setAction("com.belretec.floor.door_opener.action.main");
        // FLAG_IMMUTABLE is required when targeting Android 12 or later. With request code 0 and
        // no update flag, an existing PendingIntent for the same activity and action is reused.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        // setAutoCancel removes a posted notification when the user taps it. PRIORITY_LOW mirrors
        // the channel's low importance on versions before O.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "1")
                .setSmallIcon(R.mipmap.ic_logo_white)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(text))
                .setContentTitle(text)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_LOW);

        return notificationBuilder.build();
    }

    public void notifyTerminal(TerminalType terminalType) {
        String text = getNotificationText(terminalType, webLocalizationService);
        showNotification(text, terminalType);
    }

    public void showNotification(String text, TerminalType terminalType) {
        Notification notification = buildNotification(text, terminalType);

        // Posting again with id 10 replaces the notification shown before.
        getNotificationManager().notify(10, notification);
    }
}
