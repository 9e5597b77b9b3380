/*
 * Handles the reply a user types into a notification. onReceive first runs the base injection,
 * then reads the reply text and the extras packed by createReplyIntent, builds a Notification with
 * one Person tag and a 24-hour expiry, and sends it through ApiRepository. On success the original
 * notification is cancelled and a NotificationRepliedEvent is posted to the default EventBus; on
 * error the failure is only logged. For push-type categories the device location is sent as well,
 * whatever the outcome of the reply.
 */
package com.belretec.floor.broadcastReceivers;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.RemoteInput;

import app.event.NotificationRepliedEvent;

import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.helpers.DateFormats;
import com.belretec.floor.helpers.LocationNotifier;
import com.belretec.floor.models.Tag;
import com.belretec.floor.models.room.Notification;
import com.belretec.floor.utils.azureNotifications.FloorMessagingService;

import org.greenrobot.eventbus.EventBus;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;
import timber.log.Timber;

public class NotificationReplyReceiver extends BaseBroadcastReceiver {

    /**
     * createReplyIntent sets this action and onReceive checks for it; both sides must use the same
     * value, and intents with any other action are ignored.
     */
    public static String notificationReplyAction =
            "com.belretec.floor.NOTIFICATION_REPLY_ACTION";

    /**
     * Returns the current time plus 24 hours in the ISO date-time format from DateFormats; for
     * example, a reply at 10:00 one day expires at 10:00 the next.
     */
    private String createExpiryDate() {
        DateFormat isoDateFormat = DateFormats.getIsoDateTimeFormat();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.HOUR_OF_DAY, 24);
        return isoDateFormat.format(calendar.getTime());
    }

    /**
     * Returns "" when the intent holds no RemoteInput results. A reply longer than 255 characters
     * is cut to its first 255.
     */
    public static String getReplyText(Intent intent) {
        Bundle remoteInput = RemoteInput.getResultsFromIntent(intent);
        if (remoteInput != null) {
            String textFromNotification = remoteInput
                    .getCharSequence(FloorMessagingService.replyKey)
                    .toString();
            // For example, a 300-character reply keeps characters 0 through 254, which is exactly
            // 255 characters.
            if (textFromNotification.length() > 255) {
                textFromNotification = textFromNotification.substring(0, 255);
            }
            new StringBuilder().append("TEXT FROM NOTIFICATION: ").append(textFromNotification);
            return textFromNotification;
        }
        return "";
    }

    /**
     * onReceive reads back the same extra keys written here; renaming a key on one side only makes
     * that value arrive as null or 0.
     */
    public static Intent createReplyIntent(Context context,
                                           String companyKey,
                                           String toEmail,
                                           int notificationId,
                                           String groupTag,
                                           int chatUserId,
                                           String language,
                                           String notificationCategory) {
        Intent intent = new Intent(context, NotificationReplyReceiver.class);
        intent.setAction(notificationReplyAction);
        intent.putExtra("COMPANY_KEY_KEY", companyKey);
        intent.putExtra("USER_EMAIL_KEY", toEmail);
        intent.putExtra("NOTIFICATION_ID_KEY", notificationId);
        intent.putExtra("GROUP_TAG_KEY", groupTag);
        intent.putExtra("CHAT_USER_ID_KEY", chatUserId);
        intent.putExtra("LANGUAGE_KEY", language);
        intent.putExtra("NOTIFICATION_CATEGORY_KEY", notificationCategory);
        return intent;
    }

    private void sendReply(Context context,
                           String companyKey,
                           String toEmail,
                           String text,
                           int notificationId,
                           String groupTag,
                           int userId) {
        // The notification is cancelled and the event posted only in the success callback, so a
        // failed send leaves the notification on screen.
        Notification notification = buildNotification(toEmail, text, groupTag, userId);

        apiRepository.sendNotification(companyKey, notification, new ApiRepository.ApiCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody result) {
                cancelNotification(context, notificationId);
                EventBus.getDefault().post(new NotificationRepliedEvent());
            }

            @Override
            public void onError(ApiException exception) {
                Timber.e(exception);
            }
        });
    }

    @NonNull
    private Notification buildNotification(String toEmail, String text, String groupTag, int userId) {
        Notification notification = new Notification();
        notification.setEmail(toEmail);
        List<Tag> tags = buildTags(groupTag, userId);
        notification.setMessage(text);
        notification.setDateLife(createExpiryDate());
        notification.setTags(tags);
        return notification;
    }

    /**
     * Builds a single tag of type Person that carries the group tag and user id;
     * Collections.singletonList returns a list that rejects later additions.
     */
    private List<Tag> buildTags(String groupTag, int userId) {
        Tag tag = new Tag();
        tag.setGroupTag(groupTag);
        tag.setId(userId);
        tag.setType("Person");
        return Collections.singletonList(tag);
    }

    public void cancelNotification(Context context, int notificationId) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationId);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context,intent);
        // Calling equals on the constant avoids a NullPointerException when the intent has no
        // action.
        if (notificationReplyAction.equals(intent.getAction())) {
            String replyText = getReplyText(intent);
            String companyKey = intent.getStringExtra("COMPANY_KEY_KEY");
            String toEmail = intent.getStringExtra("USER_EMAIL_KEY");
            // Missing ids default to 0, so a reply without NOTIFICATION_ID_KEY cancels
            // notification 0 on success and is tagged with user id 0.
            int notificationId = intent.getIntExtra("NOTIFICATION_ID_KEY", 0);
            String groupTag = intent.getStringExtra("GROUP_TAG_KEY");
            int userId = intent.getIntExtra("CHAT_USER_ID_KEY", 0);
            sendReply(context, companyKey, toEmail, replyText, notificationId, groupTag, userId);

            // The location is sent as soon as sendReply returns, without waiting on its callback,
            // and only when LocationNotifier counts the category extra as a push type.
            if (LocationNotifier.isPushType(intent.getStringExtra("NOTIFICATION_CATEGORY_KEY"))) {
                LocationNotifier.sendLocation(intent.getStringExtra("LANGUAGE_KEY"),
                        groupTag, syncService, databaseDao, apiRepository);
            }
        }
    }
}
