/*
 * Runs the card-based door opener as a started foreground service. onCreate injects its
 * dependencies and takes a partial wake lock, which is held until onDestroy. Each onStartCommand
 * first posts the foreground notification. When the intent has an action, it then reloads the
 * selected office's cards from the intent bundle. With no cards left it stops the service;
 * otherwise it dispatches the action to start the opener or to push a configuration change.
 * onDestroy stops the opener and releases the lock.
 */
package com.belretec.floor.doorOpener.foregroundService;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.annotation.Nullable;

import app.door.DoorOpenerListener;

import com.belretec.floor.App;
import com.belretec.floor.doorOpener.ACSHelper;
import com.belretec.floor.models.ACSUserCard;
import com.belretec.floor.models.TerminalType;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.services.AppSettings;
import com.belretec.floor.services.TranslationService;
import com.belretec.officeapp.belretec.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DoorOpenerForegroundService extends Service {
    @Inject
    TranslationService webLocalizationService;

    @Inject
    AppSettings sharedPrefService;

    @Inject
    DoorOpenerListener doorOpener;

    @Inject
    DoorOpenerNotificationManager doorOpenerNotificationManager;

    /**
     * Cards for the selected office. Each start command that carries an action replaces or clears
     * this list, and both actions hand it to doorOpener.
     */
    List<ACSUserCard> acsUserCards = new ArrayList<>();

    private PowerManager.WakeLock wakeLock;

    @Override
    public void onCreate() {
        App.getInstance().getAppComponent().inject(this);
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Zonifero::RogerBtWakeLockTag");
        // acquire() without a timeout keeps the CPU awake until onDestroy releases the lock.
        wakeLock.acquire();
    }

    private void loadAcsUserCards(Intent intent) {
        Bundle bundle = intent.getBundleExtra("BUNDLE_KEY");
        List<ACSUserCard> acsUserCards = (List<ACSUserCard>) bundle.getSerializable("ACS_USER_CARDS_KEY");
        UserCredentials userCredentials = (UserCredentials) bundle.getSerializable("USER_CREDENTIALS_KEY");
        // The office id is looked up per user, by company key and e-mail from the bundled
        // credentials, so the card list follows that user's selected office.
        int officeId = sharedPrefService.getSelectedOfficeId(userCredentials.getCompanyKey(), userCredentials.getUserEmail());
        if (acsUserCards != null) {
            this.acsUserCards = ACSHelper.getAcsUserCardsForOffice(acsUserCards, officeId);
        } else {
            // A missing card list clears the previous cards. onStartCommand then takes the
            // no-cards path and stops the service.
            this.acsUserCards.clear();
        }
    }

    private void applyConfigChange() {
        doorOpener.setRssiType(sharedPrefService.getRogerRssiType());
        doorOpener.onCardsChanged(this.acsUserCards);
    }

    private void startDoorOpener() {
        doorOpener.updateCards(this.acsUserCards);
        doorOpener.setRssiType(sharedPrefService.getRogerRssiType());
        doorOpener.start();
    }

    private void handleIntent(Intent intent) {
        // Any action other than the two below is ignored, although the cards have already been
        // reloaded by the time this runs.
        switch (intent.getAction()) {
            case "com.belretec.floor.door_opener.action.start":
                startDoorOpener();
                break;
            case "com.belretec.floor.door_opener.action.config_change":
                applyConfigChange();
                break;
        }
    }

    private void startForegroundNotification() {
        final String notificationText = webLocalizationService.getText(R.string.view_70_text_6);
        // Id 1001 differs from id 10, which DoorOpenerNotificationManager uses for notify and
        // cancel, so cancelNotification never removes this foreground notification.
        startForeground(1001, doorOpenerNotificationManager.buildNotification(notificationText, TerminalType.ROGER));
    }

    @Nullable
    @Override

    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Called before any other work, so the service enters the foreground on every start
        // request, including requests that end in stopSelf.
        startForegroundNotification();

        // After a sticky restart the system may pass a null intent. In that case only the
        // notification is refreshed, and the cards and the opener stay as they were.
        if (intent != null && intent.getAction() != null) {
            loadAcsUserCards(intent);

            if (this.acsUserCards.isEmpty()) {
                doorOpener.onNoCards();
                stopSelf();
            } else {
                handleIntent(intent);
            }
        }

        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        doorOpener.stop();
        wakeLock.release();
    }
}
