/*
 * Drives start-up and endpoint setup of the mobile keys SDK for one endpoint id, and reports the
 * outcome to a single HidInitializerListener. getInstance keeps one instance per endpoint id. init
 * must run before the other calls because it fills the provider, key and callback fields.
 * applicationStartup starts the SDK, and a completed transaction reaches b(), where
 * checkEndpointAndSetup either sets up or updates the endpoint or reports ready. Startup failures
 * arrive in e() and setup failures in g(); both notify the listener and restart startup for
 * retryable codes, sharing one retry counter that notifyReady resets.
 */
package com.belretec.floor.doorOpener.hid;

import androidx.annotation.NonNull;

import com.selbevia.origo.api.OrigoEndpointInfo;
import com.selbevia.origo.api.OrigoMobileKeys;
import com.selbevia.origo.api.OrigoMobileKeysException;
import com.selbevia.origo.api.OrigoMobileKeysProgressCallback;
import com.selbevia.origo.api.ble.l_2;
import com.selbevia.origo.api.f_2;
import com.selbevia.origo.provisioning.data.response.OrigoEndpointSetupErrorResponse;
import com.selbevia.origo.wallet.listener.OrigoEndPointSetupCallback;
import com.belretec.floor.App;
import com.belretec.officeapp.belretec.R;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class HidInitializer implements OrigoEndPointSetupCallback, com.selbevia.origo.a_2 {
    private static volatile HidInitializer instance;
    private static final int MAX_STARTUP_RETRIES = 5;
    private final String endpointId;
    private com.selbevia.origo.b_2 mobileKeysProvider;
    private OrigoMobileKeys mobileKeys;
    /**
     * Set to this instance by init. Startup, setup and update calls all go through it, so init
     * must run before applicationStartup or any endpoint check.
     */
    private com.selbevia.origo.a_2 endpointCallback;
    private HidInitializerListener listener;
    /**
     * Stays true until the first setupOrUpdateEndpoint returns without exception. As a result, the
     * first check after startup sets up or updates the endpoint even when setup is already
     * complete.
     */
    private boolean firstRun = true;
    /**
     * Starts true and is cleared in b(). While it is true, shouldCheckEndpoint returns true
     * whatever the age of the endpoint info.
     */
    private boolean endpointCheckPending = true;
    /**
     * Counts restarts made by e() and g() together. Only notifyReady resets it to 0.
     */
    private int startupRetries;

    private HidInitializer(String endpointId) {
        // Prevents a second instance. reset() clears the static field first, so getInstance can
        // replace the instance.
        if (instance != null) {
            throw new RuntimeException("HidInitializer - Use getInstance() method to get the single instance of this class.");
        }
        this.endpointId = endpointId;
    }

    public static synchronized HidInitializer getInstance(String endpointId) {
        if (instance == null) {
            instance = new HidInitializer(endpointId);
        } else if (!instance.endpointId.equals(endpointId)) {
            instance.reset();
            instance = new HidInitializer(endpointId);
        }
        return instance;
    }

    public void init() {
        mobileKeysProvider = App.getInstance().getHidReader();
        mobileKeys = mobileKeysProvider.getMobileKeys();
        endpointCallback = this;
    }

    private void reset() {
        listener = null;
        instance = null;
    }

    private boolean isRetryableError(OrigoMobileKeysException exception) {
        // Only these three codes restart startup. Any other code reports the error once.
        switch (exception.getErrorCode()) {
            case SDK_BUSY:
            case SERVER_UNREACHABLE:
            case INTERNAL_ERROR:
                return true;
        }
        return false;
    }

    private boolean isRetryableResponse(OrigoEndpointSetupErrorResponse response) {
        if (response != null) {
            switch (response.getStatus()) {
                case ADD_CARD_TO_WALLET_FAILED:
                case NETWORK_ERROR:
                case INTERNAL_SERVER_ERROR:
                    return true;
            }
        }
        return false;
    }


    private void checkEndpointAndSetup() {
        try {
            // isEndpointSetupComplete may throw. That exception lands in the catch below, and
            // firstRun keeps its value.
            if (firstRun || !mobileKeys.isEndpointSetupComplete()) {
                setupOrUpdateEndpoint();
                firstRun = false;
            } else {
                notifyReady();
            }
        } catch (OrigoMobileKeysException e) {
            Timber.e(e, "ZONIFERO-HID: Application startup failed");
            if (listener != null) {
                // Unlike e(), this path reports one fixed message and never restarts startup.
                listener.onSetupError(R.string.view_70_text_25);
            }
        }
    }

    public interface HidInitializerListener {

        void onSetupReady();

        void onSetupError(int str_id);

    }

    // The check is skipped only after startup completed and the endpoint info is less than 10 minutes old.
    public boolean shouldCheckEndpoint() {
        Date currentDate = new Date();
        boolean dateDiff = false;
        Date endpointInfoDate = getEndpointInfoDate();
        if (endpointInfoDate != null) {
            long diff = currentDate.getTime() - getEndpointInfoDate().getTime();
            // toMinutes truncates: an age of 9 minutes 59 seconds gives 9 and counts as fresh,
            // while exactly 10 minutes gives 10 and does not. A missing date leaves dateDiff
            // false, so the check runs.
            dateDiff = TimeUnit.MILLISECONDS.toMinutes(diff) < 10;
        }

        if (!endpointCheckPending && dateDiff) {
            return false;
        }

        return true;
    }

    public void applicationStartup() {
        // Routed through endpointCallback, which init sets to this instance. This instance is also
        // passed as the callback that receives the startup result.
        endpointCallback.getMobileKeys().applicationStartup(this);
    }

    public void notifyReady() {
        // Clearing the counter here gives later failures a full budget of MAX_STARTUP_RETRIES
        // restarts again.
        startupRetries = 0;
        if (listener != null) {
            listener.onSetupReady();
        }
    }

    /**
     * Returns null when the SDK throws; the error is only logged.
     */
    public OrigoEndpointInfo getEndpointInfo() {
        OrigoEndpointInfo endpointInfo = null;
        try {
            endpointInfo = mobileKeys.getEndpointInfo();
        } catch (OrigoMobileKeysException e) {
            Timber.e(e);
        }
        return endpointInfo;
    }

    private Date getEndpointInfoDate() {
        try {
            // Returns null on an SDK exception, which shouldCheckEndpoint treats as stale info.
            return mobileKeys.getEndpointInfo().b();
        } catch (OrigoMobileKeysException e) {
            Timber.e(e);
        }

        return null;
    }

    private void setupOrUpdateEndpoint() {
        // An endpoint that is not set up gets endpointSetup directly. A set-up endpoint is updated
        // first, then set up again once the update completes. A failed update is logged and
        // reported to the listener.
        if (!endpointCallback.d()) {
            endpointCallback.getMobileKeys().endpointSetup(this, endpointId);
        } else {
            endpointCallback.getMobileKeys().endpointUpdate(new OrigoMobileKeysProgressCallback() {
                @Override
                public void handleMobileKeysTransactionCompleted() {
                    endpointCallback.getMobileKeys().endpointSetup(HidInitializer.this, endpointId);
                }

                @Override
                public void e(OrigoMobileKeysException e) {
                    Timber.e(e, "ZONIFERO-HID: Failed updating endpoint");
                    if (listener != null) {
                        listener.onSetupError(HidErrorMessages.getExceptionMessage(e));
                    }
                }

                @Override
                public void c(f_2 operation) {
                }
            });
        }
    }

    public void setListener(HidInitializerListener listener) {
        this.listener = listener;
    }

    @Override
    public l_2 a() {
        return mobileKeysProvider.a();
    }


    @Override
    public OrigoMobileKeys getMobileKeys() {
        return mobileKeysProvider.getMobileKeys();
    }

    @Override
    public void b() {
        // Once this flag is cleared, shouldCheckEndpoint relies only on the age of the endpoint
        // info.
        endpointCheckPending = false;
        checkEndpointAndSetup();
    }

    @Override
    public boolean d() {
        // Stays false when the SDK throws, so setupOrUpdateEndpoint then calls endpointSetup
        // rather than endpointUpdate.
        boolean setupComplete = false;
        try {
            setupComplete = mobileKeys.isEndpointSetupComplete();
        } catch (OrigoMobileKeysException ex) {
            Timber.e(ex, "ZONIFERO-HID: isEndpointSetUpComplete() error");
        }
        return setupComplete;
    }

    @Override
    public void e(OrigoMobileKeysException exception) {
        Timber.e(exception, "ZONIFERO-HID: Application startup failed");
        int messageId = HidErrorMessages.getExceptionMessage(exception);
        // The listener sees the error before any retry. Retryable codes restart startup right
        // away, with no delay, at most MAX_STARTUP_RETRIES times until the setup is ready again.
        if (listener != null) {
            listener.onSetupError(messageId);
        }
        Timber.i(App.getInstance().getString(messageId));
        // startupRetries++ is evaluated only for retryable codes. While the counter is 0 to 4,
        // startup restarts. The sixth retryable failure in a row sees 5 and does not restart.
        if (isRetryableError(exception) && startupRetries++ < MAX_STARTUP_RETRIES) {
            applicationStartup();
        }
    }

    @Override
    public void f() {
        Timber.d("ZONIFERO-HID: Application endpointNotPersonalized()");
    }

    @Override
    public void g(@NonNull OrigoEndpointSetupErrorResponse endpointSetupErrorResponse) {
        Timber.d("ZONIFERO-HID: onRedeemSetupFailed: %s", endpointSetupErrorResponse);
        int messageId = HidErrorMessages.getSetupErrorMessage(endpointSetupErrorResponse);
        if (listener != null) {
            listener.onSetupError(messageId);
        }
        Timber.i(App.getInstance().getString(messageId));
        // Shares startupRetries with e(), so startup failures and setup failures together are
        // limited to MAX_STARTUP_RETRIES restarts.
        if (isRetryableResponse(endpointSetupErrorResponse) && startupRetries++ < MAX_STARTUP_RETRIES) {
            applicationStartup();
        }
    }

    @Override
    public void h() {
        Timber.d("onWalletSetupReady");
    }

    @Override
    public void handleMobileKeysTransactionCompleted() {
        // Forwards through endpointCallback, which init sets to this instance, so a completed
        // startup transaction runs b().
        endpointCallback.b();
    }
}
