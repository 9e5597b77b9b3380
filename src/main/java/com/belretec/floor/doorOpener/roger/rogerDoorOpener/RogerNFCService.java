/*
 * Answers NFC reader commands as an Android host card emulation service for Roger terminals. Each
 * onStartCommand goes foreground, loads the passed cards filtered to the selected office, and
 * stops the service if none remain. Otherwise it dispatches the start or config-change action, and
 * both rebuild RogerNfcAuth from the first card's code. processCommandApdu forwards each command
 * to that auth only when NFC was started and no required unlock is pending. It also counts
 * commands and broadcasts the count. onDeactivated and onDestroy reset this state.
 */
package com.belretec.floor.doorOpener.roger.rogerDoorOpener;

import android.app.KeyguardManager;
import android.content.Intent;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.belretec.floor.App;
import com.belretec.floor.doorOpener.ACSHelper;
import com.belretec.floor.doorOpener.foregroundService.DoorOpenerNotificationManager;
import com.belretec.floor.doorOpener.roger.auth.RogerNfcAuth;
import com.belretec.floor.models.ACSUserCard;
import com.belretec.floor.models.TerminalType;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.services.AppSettings;
import com.belretec.floor.services.TranslationService;
import com.belretec.officeapp.belretec.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class RogerNFCService extends HostApduService {

    /**
     * Set to the newest created service in onCreate.
     */
    public static RogerNFCService instance;
    RogerNfcAuth nfcAuth;
    List<ACSUserCard> userCards;
    @Inject
    TranslationService resourceProvider;
    @Inject
    AppSettings userService;
    KeyguardManager keyguardManager;
    /**
     * Commands handled since the last fixed reset command or deactivation; broadcast under
     * ACTION_NFC_BROADCAST.
     */
    int apduCounter = 0;
    @Inject
    DoorOpenerNotificationManager foregroundNotificationFactory;
    /**
     * Set only from the start intent's extras; while false every command gets a null response.
     */
    boolean nfcRunning = false;
    int serviceStartCount = 0;

    private KeyguardManager getKeyguardManager() {
        if (this.keyguardManager == null) {
            this.keyguardManager = (KeyguardManager) getApplicationContext().getSystemService(KEYGUARD_SERVICE);
        }
        return keyguardManager;
    }


    /**
     * Actions other than these two are ignored. A null action throws in the switch, which
     * onStartCommand's catch logs.
     */
    private void dispatchIntent(Intent intent) {
        switch (intent.getAction()) {
            case "com.belretec.floor.door_opener.action.start":
                handleStartIntent(intent);
                break;

            case "com.belretec.floor.door_opener.action.config_change":
                handleConfigChange();
                break;
        }
    }

    private void handleConfigChange() {
        initNfcAuth();
        Timber.d("Roger nfc config changed");
    }

    /**
     * With no extras the previous nfcRunning value is kept; with extras but no key it becomes
     * false.
     */
    private void handleStartIntent(Intent intent) {
        Bundle bundle = intent.getExtras();

        if (bundle != null) {
            nfcRunning = bundle.getBoolean("NFC_RUNNING_KEY");
        }

        Timber.d("Roger nfc started");

        initNfcAuth();
    }

    /**
     * True only when the first card requires an unlocked device and the keyguard is in restricted
     * input mode. Short-circuiting means the keyguard is not queried unless a card requires it.
     */
    private boolean isUnlockRequired() {
        return userCards != null && !userCards.isEmpty() &&
                userCards.get(0).isRequireUnlockedDeviceToConnectWithBleTerminals() &&
                getKeyguardManager().inKeyguardRestrictedInputMode() &&
                userCards != null && !userCards.isEmpty() &&
                userCards.get(0).isRequireUnlockedDeviceToConnectWithBleTerminals();
    }

    /**
     * Requires the BUNDLE_KEY bundle and credentials; if either is missing the
     * NullPointerException is caught in onStartCommand. The office comes from settings keyed by
     * company key and email.
     */
    private void loadUserCards(Intent intent) {
        Bundle bundle = intent.getBundleExtra("BUNDLE_KEY");

        List<ACSUserCard> userCardsList = (List<ACSUserCard>) bundle.getSerializable("ACS_USER_CARDS_KEY");
        UserCredentials userCredentials = (UserCredentials) bundle.getSerializable("USER_CREDENTIALS_KEY");

        int currentOfficeId = userService.getSelectedOfficeId(userCredentials.getCompanyKey(), userCredentials.getUserEmail());

        // Keep only the cards for the current office, or clear the list when none were passed
        if (userCardsList != null) {
            userCards = ACSHelper.getAcsUserCardsForOffice(userCardsList, currentOfficeId);
        } else {
            userCards = new ArrayList<>();
        }
    }

    /**
     * Uses the same derivation as BleRogerDoorOpener.createRogerLsAuth, reading only the first
     * card, and needs a non-empty userCards. If RogerNfcAuth rejects its arguments, the message is
     * shown as a toast and the previous nfcAuth stays.
     */
    private void initNfcAuth() {
        String[] tokens = HexUtils.splitKey(userCards.get(0).getCode());
        String string = String.format("%s/%s/%s", new Object[]{"4000", "8140", tokens[0]});
        String deviceName = tokens.length > 1 ? tokens[1] : RogerUuids.DEVICE_NAME;
        String paddedDeviceName = HexUtils.padLeft(deviceName, 16);

        try {
            nfcAuth = new RogerNfcAuth(string, paddedDeviceName);
        } catch (IllegalArgumentException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection happens here, before onStartCommand needs resourceProvider, userService and
        // the notification manager.
        App.getInstance().getAppComponent().inject(this);

        Log.e("processCommandApdu", "onCreate");
        serviceStartCount++;

        instance = this;

        Log.e("processCommandApdu", String.valueOf(HexUtils.nfcActive));
    }

    private void startForegroundNotification() {
        String notificationText = resourceProvider.getText(R.string.view_70_text_53);
        // Notification id 1002; each start command reposts the same foreground notification.
        startForeground(1002,
                foregroundNotificationFactory.buildNotification(notificationText, TerminalType.ROGER));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            startForegroundNotification();
            Log.e("processCommandApdu", "onStartCommand");

            // A null intent, as on a sticky restart, skips loading, so the previously loaded cards
            // and auth stay in use.
            if (intent != null) {
                loadUserCards(intent);

                if (userCards.isEmpty()) {
                    stopSelf();
                } else {
                    dispatchIntent(intent);
                }
            }
        } catch (Exception e) {
            Timber.e(e, "Failed to start foreground service");
        }

        return START_STICKY;
    }

    /**
     * Returning null sends no immediate response, which HostApduService allows when a reply would
     * otherwise come later through sendResponseApdu.
     */
    @Override
    public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {

        Log.e("Bytes received", "<<" + HexUtils.toHexString(commandApdu));

        if (!nfcRunning || isUnlockRequired()) {
            Log.e("processCommandApdu", "3");
            return null;
        }

        // A command equal to this fixed four-byte value resets the counter instead of incrementing
        // it.
        byte[] byte1 = new byte[]{0x44, 0x4f, 0x4e, 0x45};

        if (nfcAuth != null) {
            // Every command reaches the auth, including the reset command, before the counter is
            // updated.
            RogerNfcAuth.ApduResponse response = nfcAuth.processApdu(commandApdu);

            if (Arrays.equals(commandApdu, byte1)) {
                apduCounter = 0;
            } else {
                apduCounter++;
                // Each other command broadcasts the new count right after incrementing.
                broadcastCounter(HexUtils.ACTION_NFC_BROADCAST);
            }

            // Only the length is logged, the response carries authentication data
            Log.e("Bytes sent", ">>" + response.getResponseBytes().length + " bytes");
            return response.getResponseBytes();
        }

        Log.e("Bytes sent", ">>" + HexUtils.toHexString(new byte[0]));
        Log.e("processCommandApdu", "1");

        return null;
    }

    private void broadcastCounter(String actionCounter) {
        Intent intent = new Intent(actionCounter);
        intent.putExtra("counter", apduCounter);
        sendBroadcast(intent);
    }

    /**
     * The reader link ended or another service was selected, so counting starts again with the
     * next session.
     */
    @Override
    public void onDeactivated(int reason) {
        apduCounter = 0;
    }

    @Override
    public void onDestroy() {
        // Clears the run flag, auth and shared nfcActive flag so a recreated service starts idle
        // until a new start intent.
        nfcRunning = false;
        nfcAuth = null;

        serviceStartCount = 0;

        HexUtils.nfcActive = false;

        this.stopSelf();

        super.onDestroy();
    }
}
