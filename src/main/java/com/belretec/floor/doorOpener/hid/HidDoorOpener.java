package com.belretec.floor.doorOpener.hid;

import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.models.ConfirmHidInvitationCodeModel;

import okhttp3.ResponseBody;
import timber.log.Timber;

/**
 * Abstracts our interaction with HID library
 */
public class HidDoorOpener implements HidInitializer.HidInitializerListener {

    private static volatile HidDoorOpener instance = null;
    private String invitationCode;
    private HidInitializer hidSdk;
    private HidKeysManager hidSession;
    private ApiRepository apiClient;
    private String accessToken;

    /**
     * Lazily creates the one shared instance. The method is synchronized so that concurrent first
     * calls still get a single object.
     */
    public static synchronized HidDoorOpener getInstance() {
        if (instance == null) {
            instance = new HidDoorOpener();
        }
        return instance;
    }

    /**
     * onSetupReady reads apiClient, accessToken and invitationCode, so they are stored before the
     * SDK is set up. The listener and key provider are wired before init() is called.
     */
    public void start(String tempInvitationCode, ApiRepository apiClient, String accessToken) {
        this.apiClient = apiClient;
        this.accessToken = accessToken;
        this.invitationCode = tempInvitationCode;
        this.hidSdk = HidInitializer.getInstance(tempInvitationCode);
        this.hidSdk.setListener(this);
        initSession();
        this.hidSdk.init();

        if (hidSdk.shouldCheckEndpoint()) {
            hidSdk.applicationStartup();
        }
    }

    private void initSession() {
        hidSession = HidKeysManager.getInstance();
        hidSession.setMobileKeysProvider(hidSdk);
    }

    /**
     * Sends the invitation code with the endpoint value as device id. Failures are only logged and
     * success is ignored.
     */
    private void confirmInvitation() {

        String endpointId = hidSdk.getEndpointInfo().getDeviceId();
        ConfirmHidInvitationCodeModel model = new ConfirmHidInvitationCodeModel();
        model.setInvitationCode(this.invitationCode);
        model.setDeviceId(endpointId);
        apiClient.confirmHidInvitationCode(
                this.accessToken,
                model,
                new ApiRepository.ApiCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody data) {

                    }

                    @Override
                    public void onError(ApiException apiException) {
                        Timber.e(apiException, "DOORAPP-HID");
                    }
                });
    }

    private void stopSession() {
        hidSession.refreshEndpoint();
    }

    /**
     * refreshEndpoint is started right after the confirmation request is issued, not from its
     * success callback.
     */
    @Override
    public void onSetupReady() {
        this.confirmInvitation();
        this.stopSession();
    }
    @Override
    public void onSetupError(int errorCode) {
    }
}
