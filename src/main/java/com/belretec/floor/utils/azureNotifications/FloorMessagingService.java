/*
 * Turns each incoming push payload into a system notification whose tap target and action buttons
 * depend on the payload's category. onPushNotificationReceived copies the message data into a
 * Bundle, injects dependencies, creates the notification channel, draws an id from a persisted
 * counter and packs the payload fields into ReceivedNotificationData. Once user credentials
 * arrive, the branding color, translations and company settings are loaded from the database,
 * buildNotificationForCategory picks one of the build helpers, and the result is posted before an
 * ordered broadcast announces it. The fields context, companyKey and notificationManager are
 * overwritten for every message and read by the builders, so they must be set before any builder
 * runs. Notification ids and most PendingIntent request codes come from that one counter held in
 * AppSettings.
 */
package com.belretec.floor.utils.azureNotifications;

import android.app.ActivityOptions;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;
import androidx.work.Data;

import com.estimote.sdk.R;
import com.google.firebase.messaging.RemoteMessage;
import com.microsoft.windowsazure.messaging.notificationhubs.NotificationHub;
import com.microsoft.windowsazure.messaging.notificationhubs.NotificationListener;
import com.belretec.floor.App;
import com.belretec.floor.activities.conference.chatDetails.ChatDetailsActivity;
import com.belretec.floor.activities.meetingList.MeetingListActivity;
import com.belretec.floor.activities.newDashboardActivity.NewDashboardActivity;
import com.belretec.floor.activities.notificationDetails.NotificationDetailsActivity;
import com.belretec.floor.activities.notificationHandlerActivity.DeskReservationNotificationHandlerActivity;
import com.belretec.floor.activities.notificationHandlerActivity.NotificationHandlerData;
import com.belretec.floor.activities.parkingReservation.ParkingReservationActivity;
import com.belretec.floor.activities.reservationCreate.ReservationCreateActivity;
import com.belretec.floor.activities.reservationCreateOld.ReservationCreateActivityOld;
import com.belretec.floor.activities.roomRating.RoomRatingActivity;
import com.belretec.floor.activities.splash.SplashActivity;
import com.belretec.floor.activities.surveys.SurveyActivity;
import com.belretec.floor.activities.testResults.TestResultsActivity;
import com.belretec.floor.broadcastReceivers.ConfirmationReservationReceiver;
import com.belretec.floor.broadcastReceivers.NotificationDismissedReceiver;
import com.belretec.floor.broadcastReceivers.NotificationReplyReceiver;
import com.belretec.floor.broadcastReceivers.ParkingBookBroadcastReceiver;
import com.belretec.floor.broadcastReceivers.ReservationEndingBroadcastReceiver;
import com.belretec.floor.broadcastReceivers.TestResultBroadcastReceiver;
import com.belretec.floor.broadcastReceivers.WorkStatusBroadcastReceiver;
import com.belretec.floor.dao.AppDatabase;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.dao.ValueHolder;
import com.belretec.floor.helpers.FloorDataHelper;
import com.belretec.floor.models.CategorySchedulerData;
import com.belretec.floor.models.NotificationDetailsData;
import com.belretec.floor.models.NotificationEventType;
import com.belretec.floor.models.ReceivedNotificationData;
import com.belretec.floor.models.ReservationType;
import com.belretec.floor.models.enums.AmenityTypeCodeEnum;
import com.belretec.floor.models.room.Amenities;
import com.belretec.floor.models.room.AmenityType;
import com.belretec.floor.models.room.CompanyFeature;
import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.NotificationEventModel;
import com.belretec.floor.models.room.Offices;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.models.room.ViewTranslation;
import com.belretec.floor.services.AppSettings;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.utils.AppUtils;
import com.belretec.floor.utils.DateTimeUtils;
import com.belretec.floor.utils.DigitsParser;
import com.belretec.floor.utils.WorkerUtilMethodsKt;

import app.event.NotificationRepliedEvent;
import events.NotificationProcessedEvent;

import notifications.BaseNotificationListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts both as the push listener registered with NotificationHub and as the notification factory,
 * keeping per-message state in fields instead of passing it through every builder, so two messages
 * handled on the same instance share context and companyKey.
 */
public class FloorMessagingService extends BaseNotificationListener implements NotificationListener {

    /**
     * Supplies credentials, offices, amenities and company points of interest, plus
     * executeOnDatabase, which loads settings before the notification is shown. Several builders
     * call it with blockingGet, so those calls hold the calling thread until the query finishes.
     */
    @Inject
    public FloorRepository repository;
    /**
     * Resolves the labels on action buttons, either against the translation list loaded for the
     * company (resolveText) or without one (getText, used for the reply action).
     */
    @Inject
    public com.belretec.floor.services.TranslationService notificationService;
    /**
     * Backing store for the last used notification id; nextRequestCode reads and writes it, so
     * notification ids and request codes advance together across messages.
     */
    @Inject
    public AppSettings notificationIdStore;

    /**
     * Taken from the payload's company_key for each message and filled from the user's credentials
     * when the payload had none; used in intents, dismiss intents, delivery events and the
     * settings query. Many builders take a parameter of the same name that shadows this field.
     */
    private String companyKey;
    /**
     * Assigned in createNotificationChannel and used by showNotification to post, so the channel
     * step must run before any notification is shown.
     */
    private NotificationManager notificationManager;
    /**
     * Set at the start of onPushNotificationReceived and used by every builder for resources,
     * intents and PendingIntents; it is null until the first push arrives.
     */
    private Context context;

    /**
     * Key under which RemoteInput places the text typed into the reply action, so it has to be the
     * same key used when the reply is read back from the result bundle. It is public, static and
     * not final.
     */
    public static String replyKey = "zonifero_chat_reply_key";

    /**
     * Opens NewDashboardActivity with the whole payload plus settings and credentials. Extras from
     * the payload are added first, so the explicit company_key, NOTIFICATION_ID, settings and
     * credentials entries overwrite any payload keys with the same names. A blank title falls back
     * to the app_name string.
     */
    private Notification buildDashboardNotification(String message, String title, int color, String companyKey, int idInt,
                                                    final UserCredentials credentials, CompanySettings notificationSettings, Bundle extras
    ) {
        String systemAuthor = com.belretec.floor.utils.AppUtils.isBlank(title)
                ? context.getResources().getString(R.string.app_name)
                : title;

        final Intent intent = new Intent(context, NewDashboardActivity.class);
        intent.putExtras(extras);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("company_key", companyKey);
        intent.putExtra("NOTIFICATION_ID", idInt);
        intent.putExtra("COMPANY_SETTINGS_KEY", notificationSettings);
        intent.putExtra("USER_CREDENTIALS_KEY", credentials);

        final NotificationCompat.Builder builder = newBuilderForIntent(
                intent, systemAuthor, message, color, idInt
        );
        return builder.build();
    }

    /**
     * Returns a builder, not a finished notification, so callers can still attach a delete intent
     * or build it directly. The content opens NotificationDetailsActivity with a
     * NotificationDetailsData holding the alert, date, resolved title, the field companyKey, id,
     * emails, author, language, category, image and url; the PendingIntent uses idInt as its
     * request code through newBuilderForIntent.
     */
    private NotificationCompat.Builder buildDetailsBuilder(final String alert, final String title, final int color, final String date,
                                                           final int idInt, final String userEmail, final String author, final int userId, String language,
                                                           final String typeCategory, @Nullable String image, @Nullable String url
    ) {
        String systemAuthor = com.belretec.floor.utils.AppUtils.isBlank(title)
                ? context.getResources().getString(R.string.app_name)
                : title;

        final Intent intent = new Intent(context, NotificationDetailsActivity.class);
        final NotificationDetailsData notificationDetailsData =
                new NotificationDetailsData(alert, date, systemAuthor, companyKey, idInt, userEmail, author, userId, language, typeCategory, image, url);
        intent.putExtras(NotificationDetailsActivity.createArgumentsFromData(notificationDetailsData));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("NOTIFICATION_ID", 29);
        return newBuilderForIntent(intent, systemAuthor, alert, color, idInt);
    }

    /**
     * Uses the prepared intent as the tap target and then adds an inline reply action through
     * buildReplyAction, which keys its broadcast PendingIntent by idInt. The title falls back to
     * app_name when blank.
     */
    private Notification buildReplyNotification(final Intent intent, final String message, final String title, final int color,
                                                final String companyKey, final int idInt, final String userEmail, final int userId,
                                                final String language, final String typeCategory) {
        String systemAuthor = com.belretec.floor.utils.AppUtils.isBlank(title)
                ? context.getResources().getString(R.string.app_name)
                : title;

        final NotificationCompat.Builder builder = newBuilderForIntent(
                intent, systemAuthor, message, color, idInt
        );
        return buildReplyAction(companyKey, idInt, userEmail, userId, language, typeCategory, builder).build();
    }

    /**
     * Opens SurveyActivity with the payload extras, followed by company_key and NOTIFICATION_ID,
     * which overwrite any payload entries of the same names. Unlike most builders, the title is
     * passed through as is, so a blank title stays blank.
     */
    private Notification buildSurveyNotification(String message, String title, int color, String companyKey, int idInt,
                                                 Bundle extras
    ) {
        final Intent intent = new Intent(context, SurveyActivity.class);
        intent.putExtras(extras);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("company_key", companyKey);
        intent.putExtra("NOTIFICATION_ID", idInt);

        final NotificationCompat.Builder builder = newBuilderForIntent(
                intent, title, message, color, idInt
        );
        return builder.build();
    }

    /**
     * Tapping opens TestResultsActivity for the office, and two buttons broadcast the user's
     * accept or decline answer to TestResultBroadcastReceiver. officeId is parsed with
     * Integer.parseInt, so the empty default from a payload without office_id throws
     * NumberFormatException and no notification is built.
     */
    private Notification buildTestResultNotification(String message, String title, int color, String companyKey, int idInt,
                                                     Bundle extras, List<ViewTranslation> translations, final String officeId, final CompanySettings settings
    ) {
        String systemAuthor = com.belretec.floor.utils.AppUtils.isBlank(title)
                ? context.getResources().getString(R.string.app_name)
                : title;

        // The content PendingIntent is created here with idInt as its request code and then handed
        // to newBuilderForPendingIntent as is, rather than letting newBuilderForIntent wrap the
        // intent.
        final Intent intentTestResult = new Intent(context, TestResultsActivity.class);
        intentTestResult.putExtras(TestResultsActivity.getInstanceBundle(Integer.parseInt(officeId), settings));
        intentTestResult.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        final int flags = getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT);
        final PendingIntent pendingIntent = PendingIntent.getActivity(
                context, idInt, intentTestResult, flags
        );

        // Accept answer: ACCEPTED true together with the notification id, company and office, so
        // the receiver can act and dismiss the right notification.
        final Intent intentRight = new Intent(context, TestResultBroadcastReceiver.class);
        intentRight.putExtra("ACCEPTED", true);
        intentRight.putExtra("NOTIFICATION_ID", idInt);
        intentRight.putExtra("company_key", companyKey);
        intentRight.putExtra("office_id", officeId);

        // Each answer gets its own request code because extras take no part in PendingIntent
        // matching; with a shared code, FLAG_UPDATE_CURRENT would overwrite the accept intent's
        // extras with the decline intent's, and both buttons would send ACCEPTED false.
        final int requestCode = nextRequestCode();
        final PendingIntent replyPendingIntent = PendingIntent.getBroadcast(
                context,
                requestCode,
                intentRight,
                getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT)
        );

        // Decline answer: the same extras as the accept intent except ACCEPTED false.
        final Intent intentFalse = new Intent(context, TestResultBroadcastReceiver.class);
        intentFalse.putExtra("ACCEPTED", false);
        intentFalse.putExtra("NOTIFICATION_ID", idInt);
        intentFalse.putExtra("company_key", companyKey);
        intentFalse.putExtra("office_id", officeId);

        final int requestCodeFalse = nextRequestCode();
        final PendingIntent replyPendingIntentFalse = PendingIntent.getBroadcast(
                context,
                requestCodeFalse,
                intentFalse,
                getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT)
        );

        // The notification id doubles as the dismiss-listener argument here;
        // newBuilderForPendingIntent drops it and attaches only the given content intent.
        final NotificationCompat.Builder builder = newBuilderForPendingIntent(
                pendingIntent,
                systemAuthor,
                message,
                color,
                idInt
        );
        // Button labels come from the loaded translations through resolveText, so the wording
        // follows the company's translation set rather than only the bundled strings.
        builder.addAction(
                com.belretec.officeapp.belretec.R.drawable.ic_check,
                notificationService.resolveText(com.belretec.officeapp.belretec.R.string.view_84_text_13, translations),
                replyPendingIntent
        );
        builder.addAction(
                com.belretec.officeapp.belretec.R.drawable.ic_close_white,
                notificationService.resolveText(com.belretec.officeapp.belretec.R.string.view_84_text_14, translations),
                replyPendingIntentFalse
        );
        return builder.build();
    }

    // Persisted counter used for notification ids and pending intent request codes
    private int nextRequestCode() {
        int notificationId = notificationIdStore.getLastNotificationId();
        ++notificationId;
        // The reset stops the next increment from overflowing into negative ids.
        if (notificationId == Integer.MAX_VALUE) {
            notificationId = 0;
        }
        notificationIdStore.setLastNotificationId(notificationId);
        return notificationId;
    }

    /**
     * Linear scan that returns the id of the first amenity type whose enum code matches, or -1
     * when the list is empty or has no match; callers pass the -1 on as a filter value.
     */
    private int findAmenityTypeId(final List<AmenityType> amenityTypes, final AmenityTypeCodeEnum amenityTypeCode) {
        for (final AmenityType amenityType : amenityTypes) {
            if (amenityType.getAmenityType() == amenityTypeCode) {
                return amenityType.getId();
            }
        }
        return -1;
    }

    /**
     * Builds the tap target for chat categories: ChatDetailsActivity with chat arguments built
     * from the alert, date, title, sender email, field companyKey, user email, author tag,
     * language and category. FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of that activity
     * to the top instead of stacking another copy.
     */
    private Intent buildChatIntent(
            final String alert, final String title, final String date,
            final String email, final String userEmail, final String author,
            final String language, final String typeCategory
    ) {
        final Intent intent = new Intent(context, ChatDetailsActivity.class);
        intent.putExtras(
                ChatDetailsActivity.createChatArgs(
                        alert, date, title, email, companyKey,
                        userEmail, author, language, typeCategory
                )
        );
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("NOTIFICATION_ID", 29);
        return intent;
    }

    /**
     * Same target and data as buildDetailsBuilder, but returns the bare Intent so the caller can
     * wrap it in a reply or parking notification. The title is used as given, without the app_name
     * fallback.
     */
    private Intent buildDetailsIntent(
            final String alert, final String title, final String date, final String userEmail,
            final int idInt, final String author, final int userId, final String language,
            final String typeCategory, @Nullable final String image, @Nullable final String url
    ) {
        final Intent intent = new Intent(context, NotificationDetailsActivity.class);
        final NotificationDetailsData notificationDetailsData = new NotificationDetailsData(
                alert, date, title, companyKey, idInt, userEmail, author,
                userId, language, typeCategory, image, url
        );
        intent.putExtras(NotificationDetailsActivity.createArgumentsFromData(notificationDetailsData));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("NOTIFICATION_ID", 29);
        return intent;
    }

    /**
     * Returns the id of the first company point of interest for the office's car-charger amenity
     * type, or -1. Only the single car-charger cancellation category triggers the lookup; every
     * other category, including the many-reservations variant, returns -1 without touching the
     * repository.
     */
    private int findCarChargerPoiId(String notificationCategory, String officeId, int carId) {
        int carChargerPoiId = -1;

        if (notificationCategory.equals("CanceledSingleAmenityCarChargerReservation")) {
            // blockingGet waits for the repository result on the calling thread; the null and
            // empty checks keep the method at -1 when the office has no amenity data.
            final Amenities amenities = repository.getAmenities(officeId).blockingGet();
            if (amenities != null && !amenities.getAmenityTypes().isEmpty()) {
                int carChargerTypeId = findAmenityTypeId(
                        amenities.getAmenityTypes(),
                        AmenityTypeCodeEnum.CAR_CHARGER
                );

                // If no car-charger type exists, findAmenityTypeId yields -1 and that value is
                // still passed to the query as the type filter.
                List<CompanyPoi> companyPois = repository
                        .getCompanyPoisStream(officeId, carChargerTypeId, carId)
                        .blockingGet();

                // Only the first point of interest in the returned list is used, so when several
                // match, the order of the repository result decides which one is chosen.
                if (companyPois != null && !companyPois.isEmpty()) {
                    carChargerPoiId = companyPois.get(0).getId();
                }
            }
        }

        return carChargerPoiId;
    }

    /**
     * Reads the reservation id nested inside the JSON string under the reservation key. A missing
     * key defaults to an empty object, and an object without reservation_id, or text that fails to
     * parse (which is logged), gives an empty string. For example, {"reservation_id":"123"} yields
     * "123", and org.json's getString turns a numeric 123 into the same text.
     */
    private String extractReservationId(Bundle bundle) {
        String reservationStr = bundle.getString("reservation", "{}");
        String reservationId = "";

        try {
            JSONObject jsonObject = new JSONObject(reservationStr);

            if (jsonObject.has("reservation_id")) {
                reservationId = jsonObject.getString("reservation_id");
            }
        } catch (JSONException e) {
            timber.log.Timber.e(e);
        }

        return reservationId;
    }

    /**
     * Maps a category to the numeric type code stored in NotificationHandlerData: the three desk
     * reservation categories give 8, the amenity confirmation gives 10, and any other category,
     * such as CreatedParkingReservation, gives 9.
     */
    private int getNotificationTypeCode(String notificationType) {
        switch (notificationType) {
            case "DeskReservationReminder":
            case "DeskReservationEnding":
            case "DeskReservationConfirmation":
                return 8;
            case "AmenityReservationConfirmation":
                return 10;
            default:
                return 9;
        }
    }

    /**
     * Chooses the reservation type offered when rebooking after a cancellation, using substring
     * matches on the category. For example, CanceledManyDesksZonesReservation matches none of the
     * desk strings and returns ZONE. Everything unmatched, including both parking cancellation
     * categories and any unknown text, falls through to PARKING.
     */
    private ReservationType getReservationType(String notificationType) {
        if (notificationType.contains("CanceledSingleDeskReservation")
                || notificationType.contains("CanceledManyDesksReservation")) {
            return ReservationType.DESK;
        } else if (notificationType.contains("CanceledSingleDeskZoneReservation")
                || notificationType.contains("CanceledManyDesksZonesReservation")) {
            return ReservationType.ZONE;
        } else if (notificationType.contains("CanceledSingleAmenityCarChargerReservation")
                || notificationType.contains("CanceledManyAmenityCarChargerReservation")) {
            return ReservationType.AMENITIES;
        } else return ReservationType.PARKING;
    }

    /**
     * Queues a deliver event for the server-side notification id under the current companyKey
     * through the NotificationEventSender singleton, so companyKey must already be resolved when
     * this runs.
     */
    private void recordDelivery(final int id) {
        final NotificationEventModel notificationEventModel
                = new NotificationEventModel(id, NotificationEventType.deliver);
        NotificationEventSender.INSTANCE.addNotificationEvent(companyKey, notificationEventModel);
    }

    /**
     * Returns a positional list that showNotification reads by index: index 0 is the branding main
     * color or "" when the company has no settings, index 1 is the translations for companyKey,
     * and index 2 is the settings themselves, which may be null. Changing the order or the count
     * here breaks those casts.
     */
    private List loadNotificationSettings(String userEmail, AppDatabase database) {
        final List data = new ArrayList<>();

        final CompanySettings settings = database.companySettingsDao().getCompanySettings(companyKey, userEmail);
        if (settings != null) {
            data.add(settings.getBrandingColorMain());
        } else {
            data.add("");
        }
        data.add(database.viewTranslationDao().getTranslations(companyKey));
        data.add(settings);
        return data;
    }

    /**
     * Unpacks the settings list, resolves the accent color, builds the category-specific
     * notification, posts it under notificationId and then broadcasts the action. Because posting
     * happens before the broadcast, receivers of the broadcast see a notification that is already
     * displayed.
     */
    private void showNotification(ReceivedNotificationData aData, int notificationId, Bundle b, UserCredentials credentials, ValueHolder<List<Object>> h) throws Exception {
        // An empty string at index 0 means no company settings were found, and the default color
        // is kept below.
        final String brandingColor = (String) (h.getValue()).get(0);
        int color = context.getResources().getColor(com.belretec.officeapp.belretec.R.color.appColorPrimary);
        if (!com.belretec.floor.utils.AppUtils.isBlank(brandingColor)) {
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB; any other non-blank
            // text throws IllegalArgumentException, which leaves this method before anything is
            // posted.
            color = Color.parseColor(brandingColor);
        }

        final List<ViewTranslation> translations = ((List<ViewTranslation>) (h.getValue()).get(1));
        final CompanySettings notificationSettings = (CompanySettings) (h.getValue()).get(2);
        final Notification n = buildNotificationForCategory(aData, color, companyKey, notificationId, b, translations, credentials, notificationSettings);
        // Posting with an id that is already showing replaces that notification, so the
        // counter-based ids keep separate messages apart.
        notificationManager.notify(notificationId, n);

        // Sent for every category, including ones whose builder added no actions, and only after
        // notify succeeded.
        broadcastNotificationAction(context, notificationId, b);
    }

    /**
     * Adapter between the credentials subscription and showNotificationForUser; it only unwraps
     * the holder. It declares Exception so the callback passed by onPushNotificationReceived can
     * call it directly.
     */
    private void handleUserCredentials(int notificationId, ReceivedNotificationData aData, Bundle b, final ValueHolder<UserCredentials> h) throws Exception {
        final UserCredentials credentials = h.getValue();

        showNotificationForUser(credentials, notificationId, aData, b);
    }

    /**
     * Fills companyKey from the credentials when the payload carried none, then runs the settings
     * query through repository.executeOnDatabase and shows the notification in its result
     * callback. The companyKey step has to come first, because loadNotificationSettings uses the
     * field to look up settings and translations.
     */
    private void showNotificationForUser(
            UserCredentials credentials,
            int notificationId,
            ReceivedNotificationData aData,
            Bundle b
    ) {
        // The payload default is "", so isEmpty catches both a missing company_key and an empty
        // one.
        if (companyKey.isEmpty()) {
            companyKey = credentials.getCompanyKey();
        }

        String userEmail = credentials.getUserEmail();
        this.repository.executeOnDatabase(database -> {
            return loadNotificationSettings(userEmail, database);
        }, h -> {
            showNotification(aData, notificationId, b, credentials, h);
        });
    }

    /**
     * Announces the new notification under a fixed action name and carries the id along with the
     * full payload.
     */
    private void broadcastNotificationAction(Context context, int notificationId, Bundle bundle) {
        Intent intent = new Intent();
        intent.setAction("com.belretec.floor.notification_action");
        // setPackage limits delivery to receivers inside this app's own package.
        intent.setPackage(context.getPackageName());
        intent.putExtra("NOTIFICATION_ID", notificationId);
        // Payload extras go in after NOTIFICATION_ID, so a payload key with that exact name would
        // replace the posted id.
        intent.putExtras(bundle);
        // As an ordered broadcast it reaches matching receivers one at a time in priority order,
        // and any of them can abort it; no permission is required of receivers.
        context.sendOrderedBroadcast(intent, null);
    }

    /**
     * Routes on the payload category to the builder that sets the tap target and buttons. A
     * missing category arrives as "", which matches no case and takes the default details view.
     * Some cases also start background work or post events before building. A String switch throws
     * NullPointerException on a null category, which would need ReceivedNotificationData to return
     * null.
     */
    private Notification buildNotificationForCategory(
            ReceivedNotificationData aData, int color, String companyKey,
            int notificationId, Bundle b, List<ViewTranslation> l, UserCredentials credentials,
            CompanySettings notificationSettings
    ) {
        Notification notification;
        String category = aData.getNotificationCategory();
        // Categories that share a case label share one layout; the desk, parking-created and
        // assigned-parking cases all reuse buildDeskReservationNotification, with a navigation key
        // that tells the handler screen where to go.
        switch (category) {
            case "Survey":
                notification = buildSurveyNotification(
                        aData.getNotificationHubMessage(),
                        aData.getNotificationHubTitle(),
                        color, companyKey, notificationId, b
                );
                break;
            case "UserEventAccessGranted":
                notification = buildTestResultNotification(
                        aData.getNotificationHubMessage(),
                        aData.getNotificationHubTitle(),
                        color, companyKey, notificationId, b, l, aData.getOfficeId(), notificationSettings
                );
                break;
            case "PresenceList":
                notification = buildPresenceNotification(
                        aData.getNotificationHubMessage(),
                        aData.getNotificationHubTitle(),
                        color, companyKey, notificationId, b, l, notificationSettings
                );
                break;
            // Parking offers get a details screen as tap target and a reserve button that
            // broadcasts to ParkingBookBroadcastReceiver with the car, office and validity values
            // from the payload.
            case "ParkingReservation": {
                final String parkingLanguage = b.getString("language", "");
                final Intent parkingDetailsIntent = buildDetailsIntent(
                        aData.getNotificationHubMessage(),
                        aData.getNotificationHubTitle(),
                        aData.getNotificationHubDate(),
                        credentials.getUserEmail(),
                        notificationId,
                        aData.getTag(),
                        aData.getAuthorUserIdInt(),
                        parkingLanguage,
                        category,
                        aData.getImage(),
                        aData.getUrl()
                );
                notification = buildParkingNotification(
                        parkingDetailsIntent,
                        aData.getNotificationHubMessage(),
                        aData.getNotificationHubTitle(),
                        color, companyKey, notificationId, aData.getCarId(), aData.getOfficeId(),
                        aData.getValidUntil(), b, l
                );
                break;
            }
            // Plain messages open the details screen and get an inline reply action.
            // NotificationRepliedEvent is posted on the default EventBus before the notification
            // is built, so subscribers are told even if building later throws.
            case "NotificationMessage":
            case "LookingForYou_PushNotification":
                final int idInt = notificationId;
                final String userEmail = credentials.getUserEmail();
                final int userId = aData.getAuthorUserIdInt();
                final String language = b.getString("language", "");
                final String typeCategory = aData.getNotificationCategory();
                final String image = aData.getImage();
                final String url = aData.getUrl();
                final Intent intent = buildDetailsIntent(
                        aData.getNotificationHubMessage(),
                        aData.getNotificationHubTitle(),
                        aData.getNotificationHubDate(),
                        userEmail,
                        idInt,
                        aData.getTag(),
                        userId,
                        language,
                        typeCategory,
                        image,
                        url
                );

                // Posting happens on the thread that handles the push, so subscribers receive it
                // according to their own threadMode settings.
                org.greenrobot.eventbus.EventBus.getDefault().post(new NotificationRepliedEvent());
                notification = buildReplyNotification(
                        intent,
                        aData.getNotificationHubMessage(),
                        aData.getNotificationHubTitle(),
                        color,
                        userEmail,
                        idInt,
                        aData.getTag(),
                        userId,
                        language,
                        typeCategory
                );
                break;
            // Chat messages open ChatDetailsActivity instead of the details screen but otherwise
            // follow the same reply flow and event as plain messages.
            case "LookingForYou_PushChat":
            case "ChatMessage":
                final String chatMessage = aData.getNotificationHubMessage();
                final String chatTitle = aData.getNotificationHubTitle();
                final String date = aData.getNotificationHubDate();
                final String email = aData.getNotificationHubEmail();
                final String chatUserEmail = credentials.getUserEmail();
                final String author = aData.getTag();
                final String chatLanguage = b.getString("language", "");
                final String chatTypeCategory = aData.getNotificationCategory();
                final Intent chatIntent = buildChatIntent(
                        chatMessage, chatTitle,
                        date, email, chatUserEmail, author,
                        chatLanguage, chatTypeCategory
                );
                // Same event as in the message case; any subscriber reacts to chat and plain
                // messages alike.
                org.greenrobot.eventbus.EventBus.getDefault().post(new NotificationRepliedEvent());
                notification = buildReplyNotification(
                        chatIntent, aData.getNotificationHubMessage(), aData.getNotificationHubTitle(),
                        color, chatUserEmail, notificationId, aData.getTag(), aData.getAuthorUserIdInt(),
                        chatLanguage, chatTypeCategory
                );
                break;
            case "RateRoom":
                notification = buildRateRoomNotification(
                        aData.getNotificationHubMessage(),
                        aData.getNotificationHubTitle(),
                        color, companyKey, notificationId, b
                );
                break;
            // Result notifications reuse the TestResultsActivity target without the accept and
            // decline buttons. A non-numeric office_id makes Integer.parseInt throw here, before
            // any notification exists.
            case "UserEventResultReceived":
                Intent intentTestResult = new Intent(context, TestResultsActivity.class);
                intentTestResult.putExtras(TestResultsActivity.getInstanceBundle(Integer.parseInt(aData.getOfficeId()), notificationSettings));
                intentTestResult.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intentTestResult, getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT));
                notification = newBuilderForPendingIntent(pendingIntent, aData.getNotificationHubTitle(), aData.getNotificationHubMessage(), color, notificationId)
                        .build();
                break;
            // Scheduled notifications with an ID in the payload are tracked: delivery is recorded
            // right away and a delete intent reports the dismissal later. Without an ID they are
            // shown as plain details notifications with no tracking.
            case "NotificationScheduler":
                NotificationCompat.Builder builder;
                final String schedulerMessage = aData.getNotificationHubMessage();
                final String schedulerTitle = aData.getNotificationHubTitle();
                final String schedulerDate = aData.getNotificationHubDate();
                final String schedulerUserEmail = credentials.getUserEmail();
                final String schedulerAuthor = aData.getTag();
                final String schedulerLanguage = b.getString("language", "");
                final String schedulerTypeCategory = aData.getNotificationCategory();
                final String id = b.getString("ID");
                final String schedulerImage = aData.getImage();
                final String schedulerUrl = aData.getUrl();
                // ID is a server-side id and is separate from notificationId, which only numbers
                // the local notification; Integer.parseInt throws on a non-numeric ID.
                if (id != null) {
                    final int notificationIdForDismissListener = Integer.parseInt(id);
                    // Delivery is recorded before the builder runs, so the event is queued even if
                    // building the notification fails afterwards.
                    recordDelivery(notificationIdForDismissListener);
                    final CategorySchedulerData categorySchedulerData = new CategorySchedulerData(
                            schedulerMessage, schedulerTitle, color, schedulerDate, notificationId,
                            schedulerUserEmail, schedulerAuthor, aData.getAuthorUserIdInt(), schedulerLanguage, schedulerTypeCategory,
                            notificationIdForDismissListener, schedulerImage, schedulerUrl
                    );
                    builder = buildSchedulerNotification(categorySchedulerData);
                    // The dismiss broadcast is keyed by the server-side id, so two scheduled
                    // notifications with the same ID share one delete PendingIntent.
                    attachDismissIntent(builder, notificationIdForDismissListener);
                } else {
                    // Falls back to the generic details layout when no ID arrives; the category is
                    // still passed so the details screen knows where the message came from.
                    builder = buildDetailsBuilder(
                            schedulerMessage,
                            schedulerTitle,
                            color, schedulerDate, notificationId, schedulerUserEmail, schedulerAuthor,
                            aData.getAuthorUserIdInt(), schedulerLanguage, schedulerTypeCategory, schedulerImage, schedulerUrl
                    );
                    timber.log.Timber.d("notificationIdForDismissListener (ID) not received");
                }
                notification = builder.build();
                break;
            // Shows the unlock message with category Default and queues one-time card work with
            // ENABLE_DOOR_OPENING set to true; the work is queued while the notification is being
            // built, whether or not the user taps it.
            case "VirtualCardsUnlocked":
                final String virtualCardsLanguage = b.getString("language", "");
                notification = buildDetailsBuilder(aData.getNotificationHubMessage(),
                        aData.getNotificationHubTitle(),
                        color, aData.getNotificationHubDate(), notificationId,
                        credentials.getUserEmail(), aData.getTag(), aData.getAuthorUserIdInt(),
                        virtualCardsLanguage, "Default", aData.getImage(), aData.getUrl()
                ).build();
                // WorkManager Data carries only simple values, so the flag goes in as a boolean
                // entry rather than through the intent extras.
                Data.Builder dataBuilder = new Data.Builder();
                dataBuilder.putBoolean("ENABLE_DOOR_OPENING", true);
                WorkerUtilMethodsKt.startOneTimeCardWorkRequest(
                        context,
                        dataBuilder.build()
                );
                break;
            // Reminder, ending and confirmation all go to the reservation details screen, and
            // getNotificationTypeCode gives each of them 8.
            case "DeskReservationReminder":
            case "DeskReservationEnding":
            case "DeskReservationConfirmation":
                notification = buildDeskReservationNotification(
                        aData.getNotificationHubMessage(),
                        aData.getNotificationHubTitle(),
                        color, companyKey, notificationId, b, l, aData.getOfficeId(),
                        notificationSettings, aData, NotificationNavigationKey.RESERVATION_DETAILS
                );
                break;
            case "CancelReservationDayBefore":
                notification = buildCancelDayBeforeNotification(
                        aData.getNotificationHubMessage(),
                        aData.getNotificationHubTitle(),
                        color, companyKey, notificationId, b, l, aData.getOfficeId(),
                        notificationSettings, aData, credentials,
                        NotificationNavigationKey.RESERVATION_DETAILS,
                        category
                );
                break;
            // Every cancellation variant shares one builder; it later branches on parking type and
            // uses getReservationType on the category to choose which rebooking screen to offer.
            case "CanceledSingleDeskReservation":
            case "CanceledManyDesksReservation":
            case "CanceledSingleDeskZoneReservation":
            case "CanceledManyDesksZonesReservation":
            case "CanceledSingleParkingReservation":
            case "CanceledManyParkingReservation":
            case "CanceledSingleAmenityCarChargerReservation":
            case "CanceledManyAmenityCarChargerReservation":
                notification = buildMeetingOrParkingNotification(
                        aData.getNotificationHubMessage(),
                        aData.getNotificationHubTitle(),
                        color, companyKey, notificationId, b, l, aData.getOfficeId(),
                        notificationSettings, aData, credentials, NotificationNavigationKey.RESERVATION_DETAILS,
                        category
                );
                break;
            case "AmenityReservationConfirmation":
                notification = buildConfirmationNotification(
                        aData.getNotificationHubMessage(),
                        aData.getNotificationHubTitle(),
                        color, companyKey, notificationId, b, l, aData.getOfficeId(),
                        notificationSettings, aData, credentials, NotificationNavigationKey.RESERVATION_DETAILS,
                        category
                );
                break;
            case "CreatedParkingReservation":
            case "ParkingReservationEnding":
                notification = buildDeskReservationNotification(
                        aData.getNotificationHubMessage(),
                        aData.getNotificationHubTitle(),
                        color, companyKey, notificationId, b, l, aData.getOfficeId(),
                        notificationSettings, aData, NotificationNavigationKey.RESERVATION_DETAILS
                );
                break;
            // ACS parking cancellation offers a new parking booking that starts now and ends one
            // hour later.
            case "ParkingReservationCanceledByACS":
                notification = buildParkingCanceledNotification(
                        aData,
                        color, companyKey, notificationId, b, l, notificationSettings, credentials
                );
                break;
            case "ParkingReservationEndingACS":
                notification = buildParkingEndingNotification(
                        aData,
                        color, companyKey, notificationId, b, l, notificationSettings, credentials
                );
                break;
            case "AssignedParkingReservationConfirmation":
                notification = buildDeskReservationNotification(
                        aData.getNotificationHubMessage(),
                        aData.getNotificationHubTitle(),
                        color, companyKey, notificationId, b, l, aData.getOfficeId(),
                        notificationSettings, aData, NotificationNavigationKey.RESERVATION_DETAILS
                );
                break;
            // The remote-work cases start the refresh work first and then build a notification
            // whose navigation key selects the user's own application, the manager's list or a
            // single manager request.
            case "RemoteWorkApplicationDetails":
                WorkerUtilMethodsKt.startOneTimeUserRemoteWorkRequest(context);
                notification = buildDeskReservationNotification(
                        aData.getNotificationHubMessage(),
                        aData.getNotificationHubTitle(),
                        color, companyKey, notificationId, b, l, aData.getOfficeId(),
                        notificationSettings, aData, NotificationNavigationKey.REMOTE_WORK_APPLICATION_DETAILS
                );
                break;
            case "RemoteWorkApplicationManagerList":
                WorkerUtilMethodsKt.startOneTimeTeamRemoteWorkRequest(context);
                notification = buildDeskReservationNotification(
                        aData.getNotificationHubMessage(),
                        aData.getNotificationHubTitle(),
                        color, companyKey, notificationId, b, l, aData.getOfficeId(),
                        notificationSettings, aData, NotificationNavigationKey.MANAGER_REMOTE_WORK_APPLICATION_LIST
                );
                break;
            case "RemoteWorkApplicationManager":
                WorkerUtilMethodsKt.startOneTimeUserRemoteWorkRequest(context);
                WorkerUtilMethodsKt.startOneTimeTeamRemoteWorkRequest(context);
                notification = buildDeskReservationNotification(
                        aData.getNotificationHubMessage(),
                        aData.getNotificationHubTitle(),
                        color, companyKey, notificationId, b, l, aData.getOfficeId(),
                        notificationSettings, aData, NotificationNavigationKey.MANAGER_REMOTE_WORK_REQUEST
                );
                break;
            // Reservation break and reservation confirmation both return to the dashboard with
            // company settings and credentials attached.
            case "ReservationBreak":
                notification = buildReservationBreakNotification(
                        aData.getNotificationHubMessage(),
                        aData.getNotificationHubTitle(),
                        color, companyKey, notificationId, credentials, notificationSettings, b
                );
                break;
            // The confirmation reuses the dashboard layout, with credentials and company settings
            // attached to the intent.
            case "ReservationConfirmation":
                notification = buildDashboardNotification(
                        aData.getNotificationHubMessage(),
                        aData.getNotificationHubTitle(),
                        color, companyKey, notificationId, credentials, notificationSettings, b
                );
                break;
            case "LookingForYou": {
                final String lookingForYouLanguage = b.getString("language", "");
                notification = buildDetailsBuilder(aData.getNotificationHubMessage(),
                        aData.getNotificationHubTitle(),
                        color, aData.getNotificationHubDate(), notificationId,
                        credentials.getUserEmail(), aData.getTag(), aData.getAuthorUserIdInt(),
                        lookingForYouLanguage, category, aData.getImage(), aData.getUrl()).build();
                break;
            }
            // Any other category, including the empty default, becomes a details notification
            // labelled Default instead of its real category name.
            default: {
                final String defaultCategoryLanguage = b.getString("language", "");
                notification = buildDetailsBuilder(aData.getNotificationHubMessage(),
                        aData.getNotificationHubTitle(),
                        color, aData.getNotificationHubDate(), notificationId,
                        credentials.getUserEmail(), aData.getTag(), aData.getAuthorUserIdInt(),
                        defaultCategoryLanguage, "Default", aData.getImage(), aData.getUrl()).build();
                break;
            }
        }
        // Posted after each successful branch; a branch that throws skips this event.
        org.greenrobot.eventbus.EventBus.getDefault().post(new NotificationProcessedEvent());
        return notification;
    }

    /**
     * setDeleteIntent fires when the user swipes or clears the notification, and not when it is
     * tapped; auto-cancel on tap does not trigger it.
     */
    private void attachDismissIntent(NotificationCompat.Builder builder, int notificationIdForDismissListener) {
        final PendingIntent dismissIntent = buildDismissIntent(notificationIdForDismissListener);
        builder.setDeleteIntent(dismissIntent);
    }

    /**
     * From Android 12 (API 31) every PendingIntent must state its mutability; FLAG_MUTABLE is
     * added so the system can fill in values such as RemoteInput reply text. Below API 31 the
     * flags pass through unchanged.
     */
    private int getPendingIntentFlags(final int flags) {
        int pendingIntentFlags = flags;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntentFlags |= PendingIntent.FLAG_MUTABLE;
        }
        return pendingIntentFlags;
    }

    /**
     * Adds one action with a free-text input stored under replyKey. The input label and button
     * text come from getText without a translation list, unlike the other buttons in this class.
     */
    private NotificationCompat.Builder addReplyAction(NotificationCompat.Builder builder, PendingIntent pendingIntent) {
        String label = notificationService.getText(com.belretec.officeapp.belretec.R.string.view_47_text_18);
        // Reply text is stored under replyKey in the result bundle, so the reply PendingIntent has
        // to be mutable, which getPendingIntentFlags provides on API 31 and later.
        RemoteInput ri = new RemoteInput.Builder(replyKey)
                .setLabel(label)
                .build();

        // The button uses the launcher icon as its image.
        final String view47Text19 = notificationService.getText(com.belretec.officeapp.belretec.R.string.view_47_text_19);
        final NotificationCompat.Action action =
                new NotificationCompat.Action.Builder(
                        com.belretec.officeapp.belretec.R.drawable.ic_launcher,
                        view47Text19,
                        pendingIntent
                )
                        .addRemoteInput(ri)
                        .build();

        builder.addAction(action);
        return builder;
    }

    /**
     * Builds the reply broadcast from NotificationReplyReceiver's factory, handing it both the
     * field companyKey and the parameter of the same name, then attaches it through
     * addReplyAction.
     */
    private NotificationCompat.Builder buildReplyAction(String companyKey, int idInt, String userEmail, int userId, String language, String typeCategory, NotificationCompat.Builder builder) {
        Intent intentReply = NotificationReplyReceiver.createReplyIntent(context,
                this.companyKey,
                companyKey,
                idInt,
                userEmail,
                userId,
                language,
                typeCategory
        );

        // The receiver's action constant is set explicitly so the broadcast can be matched by
        // action as well as by its target class.
        intentReply.setAction(NotificationReplyReceiver.notificationReplyAction);
        // The notification id is the request code, so each notification keeps its own reply
        // PendingIntent with its own extras.
        PendingIntent replyPendingIntent = PendingIntent.getBroadcast(context,
                idInt,
                intentReply,
                getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT));

        return addReplyAction(builder, replyPendingIntent);
    }

    /**
     * Tap opens DeskReservationNotificationHandlerActivity with a slide-up animation, and a single
     * button broadcasts a confirmation to ConfirmationReservationReceiver. Integer.parseInt on the
     * remote-work request id needs a numeric value; the payload default is "0".
     */
    private Notification buildConfirmationNotification(
            final String message, final String title, final int color,
            final String companyKey, final int idInt, Bundle extras,
            List<ViewTranslation> translations, String officeId, CompanySettings companySettings,
            final ReceivedNotificationData receivedNotificationData,
            UserCredentials credentials, NotificationNavigationKey type, String notificationType
    ) {
        String systemAuthor = com.belretec.floor.utils.AppUtils.isBlank(title)
                ? context.getResources().getString(R.string.app_name)
                : title;

        // NotificationHandlerData receives the navigation key as an ordinal, so reordering
        // NotificationNavigationKey's constants changes which screen the handler opens.
        final Intent intent = new Intent(context, DeskReservationNotificationHandlerActivity.class);
        NotificationHandlerData notificationHandlerData =
                new NotificationHandlerData(
                        companyKey,
                        receivedNotificationData.getCompanyKey(),
                        officeId,
                        receivedNotificationData.getReservationId(),
                        companySettings,
                        Integer.parseInt(receivedNotificationData.getRemoteWorkRequestId()),
                        type.ordinal(),
                        getNotificationTypeCode(receivedNotificationData.getNotificationCategory())
                );
        // The handler's companion builds the argument bundle from the company settings and the
        // handler data together.
        Bundle args = DeskReservationNotificationHandlerActivity.Companion.createBundle(
                companySettings,
                notificationHandlerData
        );
        // The PendingIntent carries NEW_TASK so the handler activity opens in a task of its own
        // when launched from the notification.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(args);
        // The custom enter and exit animations are passed as ActivityOptions to
        // PendingIntent.getActivity, so they apply when the notification is tapped.
        Bundle options = ActivityOptions.makeCustomAnimation(
                context,
                com.belretec.officeapp.belretec.R.anim.slide_up_fullscreen_dialog,
                com.belretec.officeapp.belretec.R.anim.slide_down_fullscreen_dialog
        ).toBundle();

        // idInt is the content request code, so a later notification with the same id would
        // replace this tap target's extras.
        final int flags = getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT);
        final PendingIntent contentIntent = PendingIntent.getActivity(
                context, idInt, intent, flags, options
        );

        // The confirm intent carries the company, reservation id and the notification id under
        // EXTRA_ID, which lets the receiver act on the reservation and address the notification it
        // came from.
        final Intent intentReply = new Intent(context, ConfirmationReservationReceiver.class);
        intentReply.putExtra("company_key", companyKey);
        intentReply.putExtra("reservation_id", receivedNotificationData.getReservationId());
        intentReply.putExtra("EXTRA_ID", idInt);

        final NotificationCompat.Builder builder = newBuilderForPendingIntent(
                contentIntent, systemAuthor, message, color, idInt
        );

        // A fresh request code keeps this broadcast from matching another notification's confirm
        // intent, which would otherwise have its extras overwritten.
        final int requestCode = nextRequestCode();
        final PendingIntent replyPendingIntentTrue = PendingIntent.getBroadcast(
                context,
                requestCode,
                intentReply,
                getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT)
        );

        // Icon 0 means the button has text only; the label is resolved against the company
        // translations.
        builder.addAction(
                0, notificationService.resolveText(com.belretec.officeapp.belretec.R.string.view_47_text_30, translations),
                replyPendingIntentTrue
        );
        return builder.build();
    }

    /**
     * Returns to the dashboard with the same layout and extras order as
     * buildDashboardNotification; payload keys are overwritten by the explicit entries added after
     * them.
     */
    private Notification buildReservationBreakNotification(
            String message, String title, int color, String companyKey,
            int idInt, final UserCredentials credentials, CompanySettings
                    notificationSettings, Bundle extras
    ) {
        String systemAuthor = com.belretec.floor.utils.AppUtils.isBlank(title)
                ? context.getResources().getString(R.string.app_name)
                : title;

        final Intent intent = new Intent(context, NewDashboardActivity.class);
        intent.putExtras(extras);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("company_key", companyKey);
        intent.putExtra("NOTIFICATION_ID", idInt);
        intent.putExtra("COMPANY_SETTINGS_KEY", notificationSettings);
        intent.putExtra("USER_CREDENTIALS_KEY", credentials);

        final NotificationCompat.Builder builder = newBuilderForIntent(
                intent, systemAuthor, message, color, idInt
        );
        return builder.build();
    }

    /**
     * Writes the resolved title back into the CategorySchedulerData, so later reads of that
     * object, including the title passed to the builder, get app_name instead of a blank. Besides
     * the details data, the intent carries the server-side ID and url, and the PendingIntent is
     * keyed by the local notification id.
     */
    private NotificationCompat.Builder buildSchedulerNotification(CategorySchedulerData categorySchedulerData) {
        String systemAuthor = com.belretec.floor.utils.AppUtils.isBlank(categorySchedulerData.getNotificationHubTitle())
                ? context.getResources().getString(R.string.app_name)
                : categorySchedulerData.getNotificationHubTitle();
        categorySchedulerData.setNotificationHubTitle(systemAuthor);
        final Intent intent = new Intent(context, NotificationDetailsActivity.class);
        final NotificationDetailsData notificationDetailsData =
                new NotificationDetailsData(
                        categorySchedulerData.getNotificationHubMessage(),
                        categorySchedulerData.getNotificationHubDate(),
                        categorySchedulerData.getNotificationHubTitle(),
                        companyKey,
                        categorySchedulerData.getNotificationId(),
                        categorySchedulerData.getUserEmail(),
                        categorySchedulerData.getTag(),
                        categorySchedulerData.getSenderUserId(),
                        categorySchedulerData.getLanguage(),
                        categorySchedulerData.getNotificationSettingCategory(),
                        categorySchedulerData.getImage(),
                        categorySchedulerData.getUrl()
                );
        intent.putExtras(NotificationDetailsActivity.createArgumentsFromData(notificationDetailsData));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("NOTIFICATION_ID", 29);
        // The ID extra lets the details screen report events against the server-side notification
        // rather than the local id.
        intent.putExtra("ID", categorySchedulerData.getNotificationEventListenerIdText());
        intent.putExtra("url", categorySchedulerData.getUrl());
        return newBuilderForIntent(intent,
                categorySchedulerData.getNotificationHubTitle(),
                categorySchedulerData.getNotificationHubMessage(),
                categorySchedulerData.getNotificationHubIconColor(),
                categorySchedulerData.getNotificationId());
    }

    /**
     * The NotificationManager is fetched on every API level because showNotification needs it; the
     * channel itself exists only from API 26.
     */
    private void createNotificationChannel() {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Recreating an existing channel with the same id changes at most its name and
            // description, so calling this for every push keeps the importance users set. The id
            // has to match the channel-01 used in both builder helpers.
            NotificationChannel channel = new NotificationChannel("channel-01", "Channel Name", importance);
            this.notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Shared by every reservation and remote-work category: a handler activity with the navigation
     * key and the category's type code, opened with slide animations and no buttons.
     */
    private Notification buildDeskReservationNotification(
            final String message, final String title, final int color,
            final String companyKey, final int idInt, Bundle extras,
            List<ViewTranslation> translations, String officeId, CompanySettings companySettings,
            final ReceivedNotificationData receivedNotificationData, NotificationNavigationKey navigationKey
    ) {
        String systemAuthor = com.belretec.floor.utils.AppUtils.isBlank(title)
                ? context.getResources().getString(R.string.app_name)
                : title;

        // The field and parameter companyKey are both in play: the parameter goes in first and the
        // payload's own company key second.
        final Intent intent = new Intent(context, DeskReservationNotificationHandlerActivity.class);
        NotificationHandlerData notificationHandlerData =
                new NotificationHandlerData(
                        companyKey,
                        receivedNotificationData.getCompanyKey(),
                        officeId,
                        receivedNotificationData.getReservationId(),
                        companySettings,
                        Integer.parseInt(receivedNotificationData.getRemoteWorkRequestId()),
                        navigationKey.ordinal(),
                        getNotificationTypeCode(receivedNotificationData.getNotificationCategory())
                );
        // The company settings are passed both on their own and inside the handler data.
        Bundle args = DeskReservationNotificationHandlerActivity.Companion.createBundle(
                companySettings,
                notificationHandlerData
        );
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(args);

        // Animations are packed into a Bundle because PendingIntent.getActivity accepts the
        // options only in that form.
        Bundle options = ActivityOptions.makeCustomAnimation(
                context,
                com.belretec.officeapp.belretec.R.anim.slide_up_fullscreen_dialog,
                com.belretec.officeapp.belretec.R.anim.slide_down_fullscreen_dialog
        ).toBundle();

        // Keyed by idInt with FLAG_UPDATE_CURRENT, so a repeated id replaces this PendingIntent's
        // extras rather than creating another.
        final int flags = getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT);
        final PendingIntent contentIntent = PendingIntent.getActivity(
                context, idInt, intent, flags, options
        );
        final NotificationCompat.Builder builder = newBuilderForPendingIntent(
                contentIntent, systemAuthor, message, color, idInt
        );
        return builder.build();
    }

    /**
     * Thin wrapper that passes no extra action; the id argument is not used as a request code on
     * this path because the PendingIntent already exists.
     */
    private NotificationCompat.Builder newBuilderForPendingIntent(
            final PendingIntent intent,
            final String author,
            final String alert,
            final int color,
            final int notificationIdForDismissListener
    ) {
        return buildBuilderForPendingIntent(
                intent, author, alert, color,
                null, notificationIdForDismissListener
        );
    }

    /**
     * Thin wrapper that passes no extra action; here the id becomes the request code of the
     * PendingIntent created in buildBuilderForIntent.
     */
    private NotificationCompat.Builder newBuilderForIntent(
            final Intent intent,
            final String author,
            final String alert,
            final int color,
            final int notificationIdForDismissListener
    ) {
        return buildBuilderForIntent(
                intent, author, alert, color,
                null, notificationIdForDismissListener
        );
    }

    /**
     * Common notification style: white logo, accent color, big-text body so long alerts expand,
     * default notification sound, auto-cancel on tap and maximum priority. The caller's
     * PendingIntent is attached unchanged.
     */
    private NotificationCompat.Builder buildBuilderForPendingIntent(final PendingIntent intent, final String author, final String alert, final int color, @Nullable final NotificationCompat.Action action, final int notificationIdForDismissListener) {
        // The default notification sound is set on the builder; on API 26 and later the channel's
        // sound applies instead.
        final Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        final NotificationCompat.Builder notificationBuilder
                = new NotificationCompat.Builder(context, "channel-01")
                .setSmallIcon(com.belretec.officeapp.belretec.R.mipmap.ic_logo_white)
                .setColor(color)
                .setContentTitle(author)
                .setStyle(
                        new NotificationCompat.BigTextStyle().bigText(alert)
                )
                .setSound(sound)
                .setAutoCancel(true)
                .setContentText(alert);

        // An optional action is added before the content intent, and buttons appear in the order
        // they are added.
        if (action != null) {
            notificationBuilder.addAction(action);
        }
        // Priority affects only devices below API 26; from API 26 the channel's IMPORTANCE_HIGH
        // governs heads-up display.
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        notificationBuilder.setContentIntent(intent);
        return notificationBuilder;
    }

    /**
     * Same style as buildBuilderForPendingIntent, but it first wraps the plain intent in an
     * activity PendingIntent whose request code is the given id.
     */
    private NotificationCompat.Builder buildBuilderForIntent(final Intent intent,
                                                             final String author,
                                                             final String alert,
                                                             final int color,
                                                             @Nullable final NotificationCompat.Action action,
                                                             final int notificationIdForDismissListener
    ) {
        final int flags = getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT);
        // With the id as the request code, each notification gets its own tap target, and
        // FLAG_UPDATE_CURRENT refreshes the extras when an id repeats.
        PendingIntent pIntent = PendingIntent.getActivity(context, notificationIdForDismissListener, intent, flags);
        final Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        final NotificationCompat.Builder notificationBuilder
                = new NotificationCompat.Builder(context, "channel-01")
                .setSmallIcon(com.belretec.officeapp.belretec.R.mipmap.ic_logo_white)
                .setColor(color)
                .setContentTitle(author)
                .setStyle(
                        new NotificationCompat.BigTextStyle().bigText(alert)
                )
                .setSound(sound)
                .setAutoCancel(true)
                .setContentText(alert);

        if (action != null) {
            notificationBuilder.addAction(action);
        }
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        notificationBuilder.setContentIntent(pIntent);
        return notificationBuilder;
    }

    /**
     * Targets NotificationDismissedReceiver with the server-side id and the current companyKey,
     * using that id as the request code.
     */
    private PendingIntent buildDismissIntent(int notificationIdForDismissListener) {
        Intent dismissIntent = new Intent(context, NotificationDismissedReceiver.class);
        dismissIntent.putExtra("NOTIFICATION_ID", notificationIdForDismissListener);
        dismissIntent.putExtra("COMPANY_KEY", companyKey);
        // Created with FLAG_IMMUTABLE directly instead of through getPendingIntentFlags, since
        // nothing has to be filled in on dismissal; using the application context keeps the
        // PendingIntent tied to the app rather than to the current context.
        return PendingIntent.getBroadcast(context.getApplicationContext(), notificationIdForDismissListener, dismissIntent, PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Cancellation notification for reservations. Standard or unspecified parking type opens the
     * meeting list and adds two buttons, one for the meeting list and one for a new reservation
     * with prefilled times; any other parking type opens ParkingReservationActivity with no
     * buttons. Expects non-null company settings, since their branding is read in both branches.
     */
    private Notification buildMeetingOrParkingNotification(
            String message, String title, int color, String companyKey, int idInt,
            Bundle extras, List<ViewTranslation> translations, String officeId,
            CompanySettings companySettings, ReceivedNotificationData receivedNotificationData,
            UserCredentials credentials, NotificationNavigationKey type, String notificationType
    ) {
        final String systemAuthor = com.belretec.floor.utils.AppUtils.isBlank(title)
                ? context.getResources().getString(R.string.app_name)
                : title;

        // subscribeOn moves the query to the io scheduler, but blockingGet still makes the calling
        // thread wait for the offices before building continues.
        Offices offices = repository.getOfficesObservable(companyKey).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();
        NotificationCompat.Builder builder;

        // equalsIgnoreCase makes "standard" and "STANDARD" both pick the meeting-list branch; a
        // missing parking_type key gives null and takes the same branch.
        if (receivedNotificationData.getParkingType() == null
                || receivedNotificationData.getParkingType().equalsIgnoreCase(ParkingTypeEnum.STANDARD.name())) {
            final Intent intentTestResult = new Intent(context, MeetingListActivity.class);
            Bundle args = MeetingListActivity.Companion.createArguments(
                    Integer.parseInt(officeId),
                    offices,
                    credentials,
                    companySettings,
                    true,
                    notificationType,
                    false,
                    null
            );
            args.putSerializable("branding", companySettings.getBranding());
            intentTestResult.putExtras(args);
            intentTestResult.putExtras(extras);
            intentTestResult.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intentTestResult.putExtra("company_key", companyKey);
            intentTestResult.putExtra("NOTIFICATION_ID", idInt);
            builder = newBuilderForIntent(
                    intentTestResult, systemAuthor, message, color, idInt
            );

            // The button reopens the same meeting-list intent but with a new request code, so it
            // does not share a PendingIntent with the content intent keyed by idInt.
            PendingIntent meetingPendingIntent = PendingIntent.getActivity(context, nextRequestCode(), intentTestResult, getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT));

            builder.addAction(0,
                    notificationService.resolveText(com.belretec.officeapp.belretec.R.string.view_104_text_1, translations),
                    meetingPendingIntent);

            // The start falls back to the current time when reservation_time is absent, empty or
            // unparseable, because parseDate's null result is replaced by new Date() below.
            Date reservationStartDate;

            // An empty string is treated the same as a missing key, so parseDate only ever sees
            // non-empty text.
            if (receivedNotificationData.getReservationDate() != null
                    && !receivedNotificationData.getReservationDate().isEmpty()) {
                reservationStartDate = DateTimeUtils.parseDate(receivedNotificationData.getReservationDate());
            } else {
                reservationStartDate = new Date();
            }

            // The same calendar is later passed twice to the reservation builders, once as the day
            // and once as the start time.
            Calendar reservationStartCal = Calendar.getInstance();
            reservationStartCal.setTime(reservationStartDate == null ? new Date() : reservationStartDate);

            Calendar reservationEndCal = Calendar.getInstance();

            // With an explicit end, an unparseable value falls back to the current time rather
            // than to start plus one hour.
            if (receivedNotificationData.getReservationEndDate() != null
                    && !receivedNotificationData.getReservationEndDate().isEmpty()) {
                Date reservationEndDate = DateTimeUtils.parseDate(receivedNotificationData.getReservationEndDate());
                reservationEndCal.setTime(reservationEndDate == null ? new Date() : reservationEndDate);
            } else {
                //Default end date
                reservationEndCal.setTime(reservationStartDate == null ? new Date() : reservationStartDate);
                // Default length is one hour: for example, a start at 09:15 gives an end at 10:15,
                // and a start at 23:30 rolls over to 00:30 the next day.
                reservationEndCal.add(Calendar.HOUR_OF_DAY, 1);
            }

            // Desk and car-charger amenity cancellations rebook in ReservationCreateActivityOld;
            // zone and parking ones rebook in ReservationCreateActivity.
            final ReservationType reservationType = getReservationType(notificationType);
            Bundle reservationCreateBundle;
            Intent reservationCreateIntent;

            // Only these two types use the older creation screen, which also takes the car-charger
            // point id.
            if (reservationType == ReservationType.DESK || reservationType == ReservationType.AMENITIES) {
                reservationCreateIntent = new Intent(context, ReservationCreateActivityOld.class);
                // The point lookup returns -1 for every category except the single car-charger
                // cancellation, so other desk rebookings pass -1.
                int carId = findCarChargerPoiId(notificationType, companyKey, Integer.parseInt(officeId));

                reservationCreateBundle = ReservationCreateActivityOld.createNewReservationBundle(
                        reservationStartCal,
                        reservationStartCal,
                        reservationEndCal,
                        Integer.parseInt(officeId),
                        carId,
                        reservationType,
                        companyKey,
                        "",
                        credentials.getUserEmail(),
                        companySettings,
                        false
                );
            } else {
                // The newer screen takes cyclic-reservation arguments with the end calendar
                // repeated as the last value and -1 in the position where the older screen
                // receives the car-charger id.
                reservationCreateIntent = new Intent(context, ReservationCreateActivity.class);

                reservationCreateBundle = ReservationCreateActivity.buildCyclicArgs(
                        reservationStartCal,
                        reservationStartCal,
                        reservationEndCal,
                        Integer.parseInt(officeId),
                        -1,
                        reservationType,
                        companyKey,
                        "",
                        credentials.getUserEmail(),
                        companySettings,
                        false,
                        false,
                        null,
                        false,
                        0,
                        reservationEndCal
                );
            }

            // Branding is added to the creation bundle separately from the company settings.
            reservationCreateBundle.putSerializable("branding", companySettings.getBranding());
            reservationCreateIntent.putExtras(reservationCreateBundle);

            // Another counter value keeps the rebooking PendingIntent apart from both the content
            // intent and the meeting-list button.
            PendingIntent deskPendingIntent = PendingIntent.getActivity(context, nextRequestCode(), reservationCreateIntent, getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT));

            builder.addAction(0,
                    notificationService.resolveText(com.belretec.officeapp.belretec.R.string.view_104_text_2, translations),
                    deskPendingIntent);
        } else {
            // Non-standard parking types get a notification that opens ParkingReservationActivity
            // directly, with the company's offices copied into a new ArrayList for the arguments.
            Intent intentTestResult = new Intent(context, ParkingReservationActivity.class);
            intentTestResult.putExtras(extras);
            intentTestResult.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intentTestResult.putExtra("company_key", companyKey);
            intentTestResult.putExtra("NOTIFICATION_ID", idInt);

            // The color string comes from the company branding, not from the accent color resolved
            // in showNotification.
            Bundle args = ParkingReservationActivity.createArguments(
                    companySettings.getBranding().getColorString(),
                    credentials,
                    companySettings,
                    Integer.parseInt(officeId),
                    new ArrayList<>(offices.getCompanyOffices())
            );
            args.putSerializable("branding", companySettings.getBranding());
            intentTestResult.putExtras(args);

            builder = newBuilderForIntent(
                    intentTestResult, systemAuthor, message, color, idInt
            );
        }

        return builder.build();
    }

    /**
     * Offers a new parking reservation that starts now and lasts one hour, both by tapping the
     * notification and through a button. The title falls back to app_name when blank.
     */
    private Notification buildParkingCanceledNotification(
            ReceivedNotificationData receivedNotificationData, int color, String companyKey,
            int idInt, Bundle extras, List<ViewTranslation> translations, CompanySettings companySettings,
            UserCredentials credentials
    ) {
        String systemAuthor = com.belretec.floor.utils.AppUtils.isBlank(receivedNotificationData.getNotificationHubTitle())
                ? context.getResources().getString(R.string.app_name)
                : receivedNotificationData.getNotificationHubTitle();

        // Times are taken when the notification is built, not when it is tapped.
        Calendar reservationStartCal = Calendar.getInstance();
        Calendar reservationEndCal = Calendar.getInstance();
        reservationEndCal.add(Calendar.HOUR_OF_DAY, 1);

        // The office id is parsed with Integer.parseInt, so a payload without a numeric office_id
        // throws before any notification is created.
        Bundle reservationCreateBundle = ReservationCreateActivity.buildCyclicArgs(
                reservationStartCal,
                reservationStartCal,
                reservationEndCal,
                Integer.parseInt(receivedNotificationData.getOfficeId()),
                -1,
                ReservationType.PARKING,
                companyKey,
                "",
                credentials.getUserEmail(),
                companySettings,
                false,
                false,
                null,
                false,
                0,
                reservationEndCal
        );

        reservationCreateBundle.putSerializable("branding", companySettings.getBranding());
        Intent reservationCreateIntent = new Intent(context, ReservationCreateActivity.class);
        reservationCreateIntent.putExtras(reservationCreateBundle);
        reservationCreateIntent.putExtra("NOTIFICATION_ID", idInt);

        // The button's PendingIntent and the content intent built below share idInt and the same
        // intent, so the system resolves both to one PendingIntent.
        PendingIntent deskPendingIntent = PendingIntent.getActivity(context, idInt, reservationCreateIntent, getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT));

        final NotificationCompat.Builder builder = newBuilderForIntent(
                reservationCreateIntent, systemAuthor, receivedNotificationData.getNotificationMessage(),
                color, idInt
        );

        builder.addAction(0,
                notificationService.resolveText(com.belretec.officeapp.belretec.R.string.view_106_text_3, translations),
                deskPendingIntent);

        return builder.build();
    }

    /**
     * Tap and button both open the meeting list with the cancellation category passed in. This
     * follows the standard branch of buildMeetingOrParkingNotification without the rebooking
     * button or the reservation dates.
     */
    private Notification buildCancelDayBeforeNotification(
            final String message, final String title, final int color,
            final String companyKey, final int idInt, Bundle extras,
            List<ViewTranslation> translations, String officeId, CompanySettings companySettings,
            final ReceivedNotificationData receivedNotificationData,
            UserCredentials credentials, NotificationNavigationKey type, String notificationType
    ) {
        String systemAuthor = com.belretec.floor.utils.AppUtils.isBlank(title)
                ? context.getResources().getString(R.string.app_name)
                : title;

        // This blocking call holds the calling thread while the offices load, as in the
        // cancellation builder.
        Offices offices = repository.getOfficesObservable(companyKey).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();

        Bundle args = MeetingListActivity.Companion.createArguments(
                Integer.parseInt(officeId),
                offices,
                credentials,
                companySettings,
                true,
                notificationType,
                false,
                null
        );
        args.putSerializable("branding", companySettings.getBranding());
        final Intent intentTestResult = new Intent(context, MeetingListActivity.class);
        intentTestResult.putExtras(args);
        intentTestResult.putExtras(extras);
        intentTestResult.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intentTestResult.putExtra("company_key", companyKey);
        intentTestResult.putExtra("NOTIFICATION_ID", idInt);

        final NotificationCompat.Builder builder = newBuilderForIntent(
                intentTestResult, systemAuthor, message, color, idInt
        );

        // A fresh request code separates the button's PendingIntent from the content intent keyed
        // by idInt.
        PendingIntent deskPendingIntent = PendingIntent.getActivity(context, nextRequestCode(), intentTestResult, getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT));

        builder.addAction(0,
                notificationService.resolveText(com.belretec.officeapp.belretec.R.string.view_104_text_1, translations),
                deskPendingIntent);

        return builder.build();
    }

    /**
     * Ending notice for an ACS parking reservation with two buttons broadcasting action 0 or
     * action 1 to ReservationEndingBroadcastReceiver. The content intent is an empty Intent with
     * no target, and the extras use the payload's own company key rather than the field.
     */
    private Notification buildParkingEndingNotification(
            ReceivedNotificationData receivedNotificationData, int color, String companyKey,
            int idInt, Bundle extras, List<ViewTranslation> translations, CompanySettings companySettings,
            UserCredentials credentials
    ) {
        String systemAuthor = com.belretec.floor.utils.AppUtils.isBlank(receivedNotificationData.getNotificationHubTitle())
                ? context.getResources().getString(R.string.app_name)
                : receivedNotificationData.getNotificationHubTitle();

        // An Intent with no component or action is still wrapped in a PendingIntent by
        // newBuilderForIntent.
        final Intent intentTestResult = new Intent();
        final NotificationCompat.Builder builder = newBuilderForIntent(
                intentTestResult, systemAuthor, receivedNotificationData.getNotificationMessage(),
                color, idInt
        );

        // Both intents target the same receiver and differ only in extras, which is why their
        // request codes must differ below.
        final Intent intentReply = new Intent(context, ReservationEndingBroadcastReceiver.class);
        builder.setAutoCancel(true);
        intentReply.putExtra("company_key", receivedNotificationData.getCompanyKey());
        intentReply.putExtra("reservation_id", receivedNotificationData.getReservationId());
        intentReply.putExtra("EXTRA_ID", idInt);
        // The action number travels under the key that broadcastNotificationAction uses as its
        // action name, and the receiver reads it as an int.
        intentReply.putExtra("com.belretec.floor.notification_action", 0);

        // This button is keyed by idInt; the other takes a counter value, so the two never resolve
        // to the same PendingIntent.
        PendingIntent replyPendingIntentFalse = PendingIntent.getBroadcast(
                context,
                idInt,
                intentReply,
                getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT)
        );

        final Intent intentRelease = new Intent(context, ReservationEndingBroadcastReceiver.class);
        intentRelease.putExtra("company_key", receivedNotificationData.getCompanyKey());
        intentRelease.putExtra("reservation_id", receivedNotificationData.getReservationId());
        intentRelease.putExtra("EXTRA_ID", idInt);
        intentRelease.putExtra("com.belretec.floor.notification_action", 1);

        // A fresh request code keeps the action 1 extras from overwriting the action 0 extras.
        PendingIntent replyPendingIntentTrue = PendingIntent.getBroadcast(
                context,
                nextRequestCode(),
                intentRelease,
                getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT)
        );

        builder.addAction(0,
                notificationService.resolveText(com.belretec.officeapp.belretec.R.string.view_106_text_1, translations),
                replyPendingIntentFalse);
        builder.addAction(0,
                notificationService.resolveText(com.belretec.officeapp.belretec.R.string.view_106_text_2, translations),
                replyPendingIntentTrue);

        builder.setAutoCancel(true);
        return builder.build();
    }

    /**
     * Tap opens the prepared details intent, and a reserve button broadcasts the payload plus car,
     * office, validity, title and color to ParkingBookBroadcastReceiver. The action is passed
     * straight to buildBuilderForIntent because the new* wrappers always pass null.
     */
    private Notification buildParkingNotification(final Intent intent, final String message,
                                                  final String title, final int color,
                                                  final String companyKey, final int idInt,
                                                  final String carId, final String officeId,
                                                  final String validUntil, final Bundle extras,
                                                  final List<ViewTranslation> translations) {

        // Payload extras go in first, and the explicit entries overwrite payload keys with the
        // same names.
        final Intent reserveIntent = new Intent(context, ParkingBookBroadcastReceiver.class);
        reserveIntent.putExtras(extras);
        reserveIntent.putExtra("company_key", companyKey);
        reserveIntent.putExtra("NOTIFICATION_ID", idInt);
        reserveIntent.putExtra("car_id", carId);
        reserveIntent.putExtra("office_id", officeId);
        reserveIntent.putExtra("valid_until", validUntil);
        reserveIntent.putExtra("author", title);
        reserveIntent.putExtra("colorRes", color);
        // The request code is always 1 with FLAG_CANCEL_CURRENT, so each new parking notification
        // cancels the reserve PendingIntent of the previous one and only the newest reserve button
        // still sends.
        PendingIntent pending = PendingIntent.getBroadcast(context,
                1,
                reserveIntent,
                getPendingIntentFlags(PendingIntent.FLAG_CANCEL_CURRENT)
        );

        // Icon 0 gives a text-only button labelled from the company translations.
        NotificationCompat.Action action = new NotificationCompat.Action(0,
                notificationService.resolveText(com.belretec.officeapp.belretec.R.string.view_47_text_21, translations), pending);

        final NotificationCompat.Builder builder = buildBuilderForIntent(intent, title,
                message, color, action, idInt);

        return builder.build();
    }

    /**
     * Presence check: tapping opens SplashActivity with the payload, and unless the company
     * enables EnableWorkStartTimeConfirmation, two buttons broadcast STATUS_ID 0 or 1 to
     * WorkStatusBroadcastReceiver.
     */
    private Notification buildPresenceNotification(String message, String title, int color, String companyKey, int idInt,
                                                   Bundle extras, List<ViewTranslation> translations, CompanySettings companySettings
    ) {
        String systemAuthor = com.belretec.floor.utils.AppUtils.isBlank(title)
                ? context.getResources().getString(R.string.app_name)
                : title;

        // Payload extras come first and the explicit entries overwrite keys of the same name.
        final Intent intentTestResult = new Intent(context, SplashActivity.class);
        intentTestResult.putExtras(extras);
        intentTestResult.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intentTestResult.putExtra("company_key", companyKey);
        intentTestResult.putExtra("NOTIFICATION_ID", idInt);

        final Intent intentRight = new Intent(context, WorkStatusBroadcastReceiver.class);
        intentRight.putExtra("STATUS_ID", 0);
        intentRight.putExtra("NOTIFICATION_ID", idInt);
        intentRight.putExtra("company_key", companyKey);
        // Both request codes are drawn before the feature check, so the counter advances by two
        // even when no buttons are shown.
        int requestCode = nextRequestCode();
        PendingIntent replyPendingIntentTrue = PendingIntent.getBroadcast(
                context,
                requestCode,
                intentRight,
                getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT)
        );

        final Intent intentFalse = new Intent(context, WorkStatusBroadcastReceiver.class);
        intentFalse.putExtra("STATUS_ID", 1);
        intentFalse.putExtra("NOTIFICATION_ID", idInt);
        intentFalse.putExtra("company_key", companyKey);
        int requestCodeFalse = nextRequestCode();
        PendingIntent replyPendingIntentFalse = PendingIntent.getBroadcast(
                context,
                requestCodeFalse,
                intentFalse,
                getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT)
        );

        final NotificationCompat.Builder builder = newBuilderForIntent(
                intentTestResult, systemAuthor, message, color, idInt
        );

        // Null settings or a null feature list count as disabled, so the buttons are shown in that
        // case.
        final boolean hideWorkButtonsFeature
                = companySettings != null
                && companySettings.getCompanyFeatures() != null
                && FloorDataHelper.isFeatureEnabled(
                CompanyFeature.FeaturesEnum.EnableWorkStartTimeConfirmation,
                companySettings.getCompanyFeatures()
        );

        // When the feature is on, the notification keeps only its tap target.
        if (hideWorkButtonsFeature) {
            return builder.build();
        } else {
            builder.addAction(com.belretec.officeapp.belretec.R.drawable.notifi_in_the_office,
                    notificationService.resolveText(com.belretec.officeapp.belretec.R.string.view_20_text_3, translations),
                    replyPendingIntentTrue
            );
            builder.addAction(
                    com.belretec.officeapp.belretec.R.drawable.notify_remote,
                    notificationService.resolveText(com.belretec.officeapp.belretec.R.string.view_20_text_4, translations),
                    replyPendingIntentFalse
            );

            return builder.build();
        }
    }

    /**
     * Opens RoomRatingActivity with the payload extras followed by company_key and
     * NOTIFICATION_ID; a blank title falls back to app_name.
     */
    private Notification buildRateRoomNotification(String message, String title, int color, String companyKey,
                                                   int idInt, Bundle extras
    ) {
        String systemAuthor = com.belretec.floor.utils.AppUtils.isBlank(title)
                ? context.getResources().getString(R.string.app_name)
                : title;

        final Intent intent = new Intent(context, RoomRatingActivity.class);
        intent.putExtras(extras);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("company_key", companyKey);
        intent.putExtra("NOTIFICATION_ID", idInt);

        final NotificationCompat.Builder builder = newBuilderForIntent(
                intent, systemAuthor, message, color, idInt
        );
        return builder.build();
    }

    /**
     * Entry point for each push: it prepares shared state in a fixed order and hands the rest to
     * the credentials callback. Injection must come before nextRequestCode and the repository
     * calls, and createNotificationChannel must come before showNotification, because each depends
     * on fields the earlier step sets.
     */
    @Override
    public void onPushNotificationReceived(Context context, RemoteMessage message) {
        // All payload values are copied as strings, so numeric ids arrive as text and are parsed
        // later by the builders.
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : message.getData().entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        // Stored before anything else so the channel, resources and builders all use the context
        // of this message.
        this.context = context;

        // Registers this instance with NotificationHub before the dependencies are injected.
        NotificationHub.setListener(this);
        // Field injection for repository, notificationService and notificationIdStore happens on
        // every message through the Azure component.
        App.getInstance().getAppComponent().azureComponent(new AzureModule()).inject(this);

        for (final String key : bundle.keySet()) {
            String logMessage = key + " = \"" + bundle.get(key) + "\"";
        }

        // Also assigns notificationManager, so it has to run before the credentials callback posts
        // anything.
        createNotificationChannel();

        String alert = bundle.getString("alert", "");
        // The local id is drawn before credentials are known, so the counter advances even if the
        // notification is never shown.
        int idInt = nextRequestCode();
        String typeCategory = bundle.getString("category", "");
        // Overwrites the field for this message; an empty value is filled from the credentials
        // later in showNotificationForUser.
        companyKey = bundle.getString("company_key", "");
        String author = bundle.getString("author", "");
        String date = bundle.getString("date", "");
        String unescapedAlert = com.belretec.floor.utils.AppUtils.unescapeJava(alert);
        String userEmail = bundle.getString("email", "");
        String authorTag = bundle.getString("author_tag", "");
        String carId = bundle.getString("car_id", "");
        String officeId = bundle.getString("office_id", "");
        String validUntil = bundle.getString("valid_until", "");
        String imageUrl = bundle.getString("image", "");
        String linkUrl = bundle.getString("url", "");
        // The default "0" is numeric, which matters because the reservation handler builders run
        // Integer.parseInt on the remote-work request id.
        String remoteWorkApplicationId = bundle.getString("remote_work_application", "0");
        String parkingType = bundle.getString("parking_type");
        String reservationDate = bundle.getString("reservation_time");
        String reservationEndDate = bundle.getString("reservation_end");
        // author_user_id is read through DigitsParser.parseDigitsOrZero rather than
        // Integer.parseInt.
        int userId = DigitsParser.parseDigitsOrZero(bundle.getString("author_user_id"));
        // The id nested in the reservation JSON takes precedence; the top-level reservation_id is
        // only a fallback when the nested one is empty.
        String reservationId = extractReservationId(bundle);
        // extractReservationId returns "" rather than null, so the isEmpty test is what selects
        // the fallback.
        if (reservationId == null || reservationId.isEmpty()) {
            reservationId = bundle.getString("reservation_id", "");
        }

        // Writing the resolved id back means every intent that copies the payload bundle carries
        // the same reservation_id the builders use.
        bundle.putString("reservation_id", reservationId);
        // The raw alert and the unescaped alert are both kept; the builders read the message
        // through the data object's getters.
        final ReceivedNotificationData receivedNotificationData
                = new ReceivedNotificationData(
                alert, reservationId, typeCategory, companyKey, author, date,
                unescapedAlert, userEmail, userId, authorTag, carId, officeId, validUntil,
                imageUrl, linkUrl, remoteWorkApplicationId, parkingType, reservationDate,
                reservationEndDate
        );

        // Display continues asynchronously once credentials are delivered; the id, data object and
        // bundle are captured for that callback.
        repository.subscribeUserCredentials(h -> {
            handleUserCredentials(idInt, receivedNotificationData, bundle, h);
        });
    }
}
