/*
 * Replays geofence alerts from alerts_emulator.json to a NAOGeofencingListener on a timer, firing
 * one alert per tick and looping back to the first after the last. startReplay allocates the list,
 * loads the alerts, sets position to 0 and schedules the base timer; stopReplay cancels it, sets
 * position to -1 and drops the list. Ticks run on the timer thread and lock on the replayer, as
 * stopReplay does, while listener calls are posted to the main-thread handler.
 */
package app.nao;

import android.content.ContextWrapper;

import com.telmeno.helpers.Log;
import com.telmeno.naosdk.api.INAOServiceManager;
import com.telmeno.naosdk.api.external.NAOERRORCODE;
import com.telmeno.naosdk.api.external.NAOGeofencingListener;
import com.telmeno.naosdk.api.external.NaoAlert;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

public class GeofenceReplayer extends ReplayBase<NAOGeofencingListener> {

    private List<NaoAlert> alerts;

    public class AlertTickTask extends TimerTask {
        @Override
        public void run() {
            // The lock keeps position and alerts consistent with stopReplay, which sets position
            // to -1 and nulls alerts together; testing position first keeps getAlertCount off a
            // null list.
            synchronized (GeofenceReplayer.this) {
                // while the position is within the alert list, fire the next alert.
                if (position >= 0 && position < getAlertCount()) {
                    // With two alerts, ticks one and two fire alerts 0 and 1, tick three only
                    // resets position, and tick four fires alert 0 again, so each loop has one
                    // silent tick.
                    fireNextAlert();
                } else if (position >= 0) {
                    // all alerts were fired, so start again from the first.
                    position = 0;
                } else {
                    stopReplay();
                }
            }
        }
    }

    /**
     * The first tick comes 3000 ms after scheduling, matching the 3000 ms period from getPeriodMs.
     */
    @Override
    public int getDelayMs() { return 3000; }

    @Override
    public String getFileName()
    {
        return "alerts_emulator.json"; // special file name used for loading the nao emulator alerts
    }

    @Override
    protected TimerTask createTask()
    {
        return new AlertTickTask();
    }

    public GeofenceReplayer(NAOGeofencingListener client, ContextWrapper context) {
        super(client, context);
    }

    @Override
    public synchronized void stopReplay() {
        cancelTimer();
        running = false;
        position = -1;
        alerts = null;
    }

    @Override
    public boolean startReplay() {
        if (running) {
            String error = "ERROR : cannot start replay (object already in use)";
            reportError(error);
            Log.alwaysError(GeofenceReplayer.class.getName(), error);

            return false;
        } else {
            alerts = new ArrayList<>();

            // on a load failure the replay goes on with the empty list
            loadAlerts();

            position = 0;
            if (!scheduleTimer()) {
                // failed to schedule a new timer, abort
                position = -1;
                alerts = null;
                return false;
            }

            running = true;
            Log.restricted(
                GeofenceReplayer.class.getName(),
                "Replay of file " + filePath + " has started"
            );

            return true;
        }
    }

    @Override
    public int getPeriodMs() {
        return 3000;
    }

    public void reportError(final String msg)
    {
        Runnable errorTask = new Runnable() {
            public void run() {
                if (client != null) {
                    client.onError(
                        NAOERRORCODE.GENERIC_ERROR,
                        msg
                    );
                }
            }
        };
        // onError runs later on the main thread; the client is checked there, so a null client
        // just drops the report while the error is still logged here.
        handler.post(errorTask);

        Log.alwaysError(GeofenceReplayer.class.getName(), msg);
    }

    public int getAlertCount() {
        return alerts.size();
    }
    
    public void fireNextAlert() {
        if (client != null) {
            // Reads the alert at position and advances it before posting; with a null client
            // nothing is read and position stays where it is.
            final NaoAlert alert = alerts.get(position++);

            Log.restricted("Fire alert ", alert.getName());

            Runnable task = new Runnable() {
                    public void run() {
                        if (client != null) {
                            client.onFireNaoAlert(alert);
                        }
                    }
                };
            handler.post(task);
        }
    }

    public boolean loadAlerts()
    {
        boolean gotAlerts = false;

        try {
            alerts = INAOServiceManager.parseAlertsFromFile(filePath, "");
            gotAlerts = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return gotAlerts;
    }
}
