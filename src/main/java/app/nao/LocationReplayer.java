/*
 * Replays a location trail from nao.kml to an INAOLocationClient, turning one point per one-second
 * tick into a LocationFix and looping back to the start after the last point. startReplay builds
 * an f_2 for the file and, only if its d call returns true and no replay is running, stores it,
 * sets position to 0 and schedules the timer. Fix status is sent as available whenever a tick sees
 * position 0, and as unavailable whenever the timer is cancelled.
 */
package app.nao;

import android.content.ContextWrapper;
import android.location.Location;

import com.telmeno.helpers.Log;
import com.telmeno.helpers.f_2;
import com.telmeno.naosdk.api.INAOLocationClient;
import com.telmeno.naosdk.api.LocationFix;
import com.telmeno.naosdk.api.external.NAOERRORCODE;
import com.telmeno.naosdk.api.external.TNAOFIXSTATUS;

import java.util.TimerTask;

public class LocationReplayer extends ReplayBase<INAOLocationClient>
{
    private f_2 kmlParser;

    public class LocationTickTask extends TimerTask {
        @Override
        public void run() {
            // Position 0 occurs at start and after every wrap, so the available status is sent
            // again at each loop.
            if (position == 0) {
                client.onStatusChanged(TNAOFIXSTATUS.NAO_FIX_AVAILABLE);
            }

            // if in valid kml location range we move.
            final f_2 parser = kmlParser;
            if (parser != null && position >= 0 && position < parser.a()) {
                if (client != null) {
                    Location mLastLocation = parser.b(position++);
                    // The point's time is replaced with the current clock so each fix carries the
                    // moment it is delivered.
                    mLastLocation.setTime(System.currentTimeMillis());

                    Log.restricted("Nao location", "(lat,lon,alt) = " +
                            mLastLocation.getLatitude() + " , " +
                            mLastLocation.getLongitude() + " , " +
                            mLastLocation.getAltitude()
                    );

                    // LocationFix takes longitude before latitude; accuracy, bearing and speed
                    // pass through from the Location unchanged.
                    LocationFix fix = new LocationFix(
                            mLastLocation.getTime(),
                            mLastLocation.getLongitude(),
                            mLastLocation.getLatitude(),
                            mLastLocation.getAltitude(),
                            mLastLocation.getAccuracy(),
                            mLastLocation.getBearing(),
                            mLastLocation.getSpeed(),
                            true,
                            true
                    );

                    // Unlike the geofence replayer, the fix is delivered directly on the timer
                    // thread, not through the main-thread handler.
                    client.onNewLocation(fix);
                }
            } else if (position >= 0) {
                // we finished loading all points, so we can start from the first.
                position = 0;
            } else {
                // Negative position means stopReplay already ran; the client is told the fix is
                // unavailable before the timer is cancelled again.
                if (client != null) {
                    client.onStatusChanged(TNAOFIXSTATUS.NAO_FIX_UNAVAILABLE);
                }
                stopReplay();
            }
        }
    }

    @Override
    public int getDelayMs() { return 1000; }

    @Override
    public String getFileName()
    {
        return "nao.kml"; // special file name used for loading KML trail
    }

    @Override
    protected TimerTask createTask()
    {
        return new LocationTickTask();
    }

    public LocationReplayer(INAOLocationClient client, ContextWrapper context) {
        super(client, context);
    }

    @Override
    public void stopReplay() {
        cancelTimer();
        running = false;
        position = -1;
        // A late tick reads kmlParser once into a local and skips the move when it is null.
        kmlParser = null;
    }

    @Override
    public boolean startReplay() {
        final f_2 parser = new f_2();
        // A false result from parser.d(filePath) is reported as an unreadable KML file; this runs
        // before the busy check, so a busy replayer still calls d first.
        if (parser.d(filePath)) {
            if (running) {
                String error = "ERROR : cannot start replay (object already in use)";
                client.onError(NAOERRORCODE.GENERIC_ERROR, error);
                Log.alwaysError(LocationReplayer.class.getName(), error);

                return false;
            } else {
                // kmlParser and position are set before scheduling so the first tick, one second
                // later, finds a valid range.
                kmlParser = parser;
                position = 0;
                if (!scheduleTimer()) {
                    // failed to schedule the new timer
                    position = -1;
                    kmlParser = null;
                    return false;
                }

                running = true;
                Log.restricted(
                    LocationReplayer.class.getName(),
                    "Replay of file " + filePath + " has started"
                );

                return true;
            }
        } else {
            String error = "ERROR : cannot read KML file";
            client.onError(NAOERRORCODE.GENERIC_ERROR, error);
            Log.alwaysError(LocationReplayer.class.getName(), error);

            return false;
        }
    }

    @Override
    public int getPeriodMs() {
        return 1000;
    }

    @Override
    protected void cancelTimer()
    {
        // The base cancels only a non-null timer, but the unavailable status is sent on every
        // call, including each stopReplay.
        super.cancelTimer();
        if (client != null) client.onStatusChanged(TNAOFIXSTATUS.NAO_FIX_UNAVAILABLE);
    }
}
