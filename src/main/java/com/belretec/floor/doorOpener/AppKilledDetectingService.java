/*
 * Keeps the most recent DoorController published on the EventBus. When the app's task is removed,
 * it opens that door and reports its terminal type through DoorOpenerNotificationManager. The
 * subscription is made in onCreate after injection and cleared in onDestroy, so only events that
 * arrive between those two calls are recorded.
 */
package com.belretec.floor.doorOpener;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.belretec.floor.App;
import com.belretec.floor.EventBus;
import com.belretec.floor.doorOpener.foregroundService.DoorOpenerNotificationManager;

import disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * this service listens if the app's task was removed and then opens the door with latest terminal
 */
public class AppKilledDetectingService extends Service {
    @Inject
    DoorOpenerNotificationManager killDetector;

    /**
     * Stays null until the first DoorController event arrives. While it is null, onTaskRemoved
     * only stops the service.
     */
    private DoorController latestEvent;
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public IBinder onBind(Intent arg2) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY tells the system not to recreate the service after killing it.
        return START_NOT_STICKY;
    }

    private void setLatestEvent(DoorController c) throws Exception {
        this.latestEvent = c;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        App.getInstance().getAppComponent().inject(this);
        disposables.add(EventBus.INSTANCE.eventsOfType(DoorController.class)
                .subscribe(this::setLatestEvent));
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        if (latestEvent != null) {
            latestEvent.open();
            killDetector.notifyTerminal(latestEvent.getTerminalType());
        }
        stopSelf();
    }
}
