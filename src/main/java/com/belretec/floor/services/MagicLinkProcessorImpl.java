/*
 * Turns a magic link into either calendar data or a completed sign-in. processMagicLink strips the
 * URL scheme, Base64-decodes the rest and splits it on colons. A calendar link is parsed and
 * handed straight to the callback. A registration link starts a chain of asynchronous calls: fetch
 * login-key tokens, encrypt the user name and password with the given public key, request an OAuth
 * token, store it, then report the credentials. The four injected collaborators must be set before
 * processMagicLink runs.
 */
package com.belretec.floor.services;

import android.util.Base64;

import com.belretec.floor.api.ApiConfig;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.dao.ValueHolder;
import com.belretec.floor.models.LoginKeyResponse;
import com.belretec.floor.models.MagicLinkDataModel;
import com.belretec.floor.models.room.CalendarMagicLinkData;
import com.belretec.floor.models.room.OauthTokenModel;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.models.room.UserCredentialsRequest;
import com.belretec.floor.security.RsaMessageDecryptor;
import com.belretec.floor.utils.AppUtils;

import keys.KeyProvider;

import java.security.PublicKey;

import javax.inject.Inject;

public class MagicLinkProcessorImpl implements MagicLinkProcessor {

    @Inject
    FloorRepository userDao;

    @Inject
    RsaMessageDecryptor encryptor;

    @Inject
    KeyProvider publicKeyProvider;

    @Inject
    ApiRepository apiService;


    @Inject
    public MagicLinkProcessorImpl() {
    }

    /**
     * Builds the string with the platform default charset. Base64.decode throws
     * IllegalArgumentException on malformed input, which processMagicLink catches.
     */
    public static String decodeBase64(String encodedString) {
        byte[] decodedBytes = Base64.decode(encodedString, Base64.DEFAULT);
        return new String(decodedBytes);
    }

    @Override
    public void processMagicLink(String result, String publicKey, final MagicLinkCallback callback) {
        if (!AppUtils.isBlank(result)) {
            // The scheme is treated as a prefix: whenever it appears anywhere in the link, that
            // many characters are cut from the front.
            String resourcePath = result.contains(ApiConfig.getMagicLinkUrlScheme()) ? result.substring(ApiConfig.getMagicLinkUrlScheme().length()) : result;
            // A link that is not Base64 or has fewer than four fields is ignored like a blank one.
            String decodedResult;
            try {
                decodedResult = decodeBase64(resourcePath);
            } catch (IllegalArgumentException e) {
                return;
            }
            // For example, the decoded text "calendar:k1:auth:42" gives four fields with type
            // "calendar". split drops trailing empty fields, so "calendar:k1:auth:" yields three
            // and is ignored. Fields past the fourth are never read.
            String[] values = decodedResult.split(":");
            if (values.length < 4) {
                return;
            }
            String type = values[0];

            CalendarMagicLinkData calendarData;
            // Types other than calendar and registration fall through with no callback.
            if ("calendar".equals(type)) {
                calendarData = parseCalendarLink(values);

                if (callback != null) {
                    callback.onCalendarLink(calendarData);
                }
            } else if ("registration".equals(type)) {
                // The user name and company key from the link seed the UserCredentials returned on
                // success, and the public key is stored on them too.
                MagicLinkDataModel data = parseRegistrationLink(values);
                UserCredentials userCredentials = new UserCredentials(data.getUserName(), data.getCompanyKey());
                userCredentials.setPublicKey(publicKey);
                registerUser(data, publicKey, userCredentials, callback);
            }
        }
    }

    public CalendarMagicLinkData parseCalendarLink(String[] values) {
        CalendarMagicLinkData calendarData = new CalendarMagicLinkData();
        calendarData.setCompanyKey(values[1]);
        calendarData.setAuthentication(values[2]);
        // A non-numeric fourth field makes Integer.parseInt throw NumberFormatException, which
        // propagates out of processMagicLink with no callback.
        calendarData.setRoomId(Integer.parseInt(values[3]));
        return calendarData;
    }

    public MagicLinkDataModel parseRegistrationLink(String[] values) {
        return new MagicLinkDataModel(values[1], values[2], values[3]);
    }

    private void registerUser(final MagicLinkDataModel model, final String publicKey, final UserCredentials userCredentials,
            final MagicLinkCallback callback) {

        // Step one of the registration chain. Each later step runs only from the previous step's
        // onSuccess, and a failure here or in the token request is reported as
        // onRegistrationLink(null, error).
        apiService.getLoginKey(new ApiRepository.ApiCallback<LoginKeyResponse>() {
            @Override
            public void onSuccess(LoginKeyResponse result) {
                PublicKey parsedKey = publicKeyProvider.parsePublicKey(publicKey);
                // The first login-key token goes with the user name and the second with the
                // password, so the response must carry at least two tokens.
                String userName = encryptor.encryptString(model.getUserName(), parsedKey, true, result.getTokens().get(0));
                String password = encryptor.encryptString(model.getPass(), parsedKey, true, result.getTokens().get(1));
                UserCredentialsRequest credentials = new UserCredentialsRequest(
                        userName,
                        password,
                        userCredentials.getCompanyKey());

                loginUser(credentials, userCredentials, callback);
            }

            @Override
            public void onError(ApiException error) {
                callback.onRegistrationLink(null, error);
            }
        });
    }

    private void loginUser(final UserCredentialsRequest credentials, final UserCredentials userCredentials,
            final MagicLinkCallback callback) {

        apiService.requestMbyOauthToken(credentials.getCompanyKey(), credentials.getUserEmail(), credentials.getPassword(), new ApiRepository.ApiCallback<OauthTokenModel>() {
            @Override
            public void onSuccess(OauthTokenModel result) {
                saveTokens(result, userCredentials, callback);
            }

            @Override
            public void onError(ApiException error) {
                callback.onRegistrationLink(null, error);
            }
        });
    }

    private void saveTokens(final OauthTokenModel result, final UserCredentials userCredentials, final MagicLinkCallback callback) {
        // Success is reported once the repository invokes this listener, passing the credentials
        // with a null error.
        userDao.subscribeOauthTokenStore(result, state -> {
            notifyCallback(callback, userCredentials, state);
        });
    }

    private static void notifyCallback(MagicLinkCallback callback, UserCredentials userCredentials, ValueHolder state) throws Exception {
        if (callback != null) {
            callback.onRegistrationLink(userCredentials, null);
        }
    }

    /**
     * onRegistrationLink receives either credentials with a null error or null credentials with an
     * error. onCalendarLink receives the parsed calendar data.
     */
    public interface MagicLinkCallback {
        void onRegistrationLink(UserCredentials userCredentials, ApiException error);

        void onCalendarLink(CalendarMagicLinkData calendarMagicLinkData);
    }

    /**
     * Both methods throw UnsupportedOperationException, so a subclass must override every method
     * it can receive.
     */
    public static class MagicLinkCallbackAdapter implements MagicLinkCallback {
        @Override
        public void onRegistrationLink(UserCredentials userCredentials, ApiException error) {
            throw new UnsupportedOperationException("Method resultRegistrationMagicLink is not implemented and should be override.");
        }

        @Override
        public void onCalendarLink(CalendarMagicLinkData calendarMagicLinkData) {
            throw new UnsupportedOperationException("Method resultCalendarMagicLink is not implemented and should be override.");
        }
    }
}
