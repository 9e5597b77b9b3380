/*
 * Sends the device's resolved location to the server as a notification tagged with a group. A send
 * starts either directly or after LocationPermissionHelper has made sure location is enabled; both
 * paths create a LocationSender and hand it to LocationHelper as the address callback. When the
 * address arrives, the sender escapes the text, waits for the stored user credentials and posts a
 * notification with the company key. The server's reply is ignored on success and only logged on
 * error. The two type checks compare a message type with fixed strings.
 */
package com.belretec.floor.helpers;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.dao.ValueHolder;
import com.belretec.floor.models.Tag;
import com.belretec.floor.models.room.Notification;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.services.LocationHelper;
import com.belretec.floor.utils.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.ResponseBody;
import timber.log.Timber;

public class LocationNotifier {
    /**
     * Push variants are a subset of these three names; a null messageType throws
     * NullPointerException.
     */
    public static boolean isLookingForYouType(String messageType) {
        return messageType.equals("LookingForYou_PushNotification")
                || messageType.equals("LookingForYou")
                || messageType.equals("LookingForYou_PushChat");
    }

    public static boolean isPushType(String messageType) {
        return messageType.equals("LookingForYou_PushNotification")
                || messageType.equals("LookingForYou_PushChat");
    }

    private static void sendLocationAfterCheck(String messageType, String groupTag, LocationHelper locationHelper, FloorRepository repository, ApiRepository apiService) {
        requestAndSendLocation(messageType, groupTag, locationHelper, repository, apiService);
    }

    public static void sendLocation(String messageType, String groupTag, LocationHelper locationHelper, FloorRepository repository, ApiRepository apiService) {
        requestAndSendLocation(messageType, groupTag, locationHelper, repository, apiService);
    }

    private static void requestAndSendLocation(String messageType, String groupTag, LocationHelper locationHelper, FloorRepository repository, ApiRepository apiService) {
        LocationNotifier.LocationSender locationSender = new LocationNotifier.LocationSender(repository, apiService, groupTag);
        locationHelper.requestLocation(messageType, locationSender);
    }

    /**
     * The send starts only inside the callback passed to ensureLocationEnabled, so nothing is
     * requested until that helper runs it.
     */
    public static void sendLocationWhenReady(Activity activity, BasePresenter basePresenter, String messageType, String groupTag, LocationHelper locationHelper, FloorRepository repository, ApiRepository apiService) {
        LocationPermissionHelper.ensureLocationEnabled(activity, basePresenter, () -> sendLocationAfterCheck(messageType, groupTag, locationHelper, repository, apiService));
    }

    /**
     * Carries the repository, API client and group tag from the request to the moment the address
     * is resolved.
     */
    static class LocationSender implements LocationHelper.AddressCallback {
        final FloorRepository repository;
        final ApiRepository apiService;
        final String groupTag;

        LocationSender(FloorRepository repository, ApiRepository apiService, String groupTag) {
            this.repository = repository;
            this.apiService = apiService;
            this.groupTag = groupTag;
        }

        @NonNull
        private Notification buildNotification(final UserCredentials credentials, String location) {
            Notification notification = new Notification();
            Calendar c = Calendar.getInstance();
            c.add(Calendar.HOUR, 24);
            notification.setDateLife(DateFormats.getIsoDateTimeFormat().format(c.getTime()));
            Tag tag = new Tag();
            tag.setGroupTag(groupTag);
            ArrayList<Tag> tags = new ArrayList<>();
            tags.add(tag);
            notification.setTags(tags);
            notification.setMessage(location);
            notification.setEmail(credentials.getUserEmail());
            return notification;
        }

        /**
         * Runs once the credentials holder is supplied; an exception thrown here goes to the
         * subscribeUserCredentials caller.
         */
        private void sendNotification(String location, ApiRepository apiService, ValueHolder<UserCredentials> holder) throws Exception {
            UserCredentials credentials = holder.getValue();
            Notification notification = buildNotification(credentials, location);
            credentials.getCompanyKey();
            apiService.sendNotification(
                    credentials.getCompanyKey(),
                    notification,
                    new LocationSendCallback(this));
        }

        @Override
        public void onAddressResolved(String location) {
            String locationText = AppUtils.escapeJava(location);
            repository.subscribeUserCredentials((holder) -> sendNotification(locationText, apiService, holder));
        }

        /**
         * Success needs no action; a failed send is only logged and not retried.
         */
        class LocationSendCallback implements ApiRepository.ApiCallback<ResponseBody> {
            final LocationSender sender;

            LocationSendCallback(LocationSender sender) {
                this.sender = sender;
            }

            @Override
            public void onSuccess(ResponseBody body) {

            }

            @Override
            public void onError(ApiException e) {
                Timber.e(e, "Location data sending error");
            }
        }
    }

}
