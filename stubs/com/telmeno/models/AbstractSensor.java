// Stand-in for the indoor-location vendor SDK (not served by any registry): the base of its sensors.
// It keeps the state that the sensors share and hands the start and stop commands on to them; the
// SDK's native side, which sends those commands, does not run here.
package com.telmeno.models;

import android.content.ContextWrapper;
import android.os.Looper;

import com.telmeno.helpers.Log;
import com.telmeno.naosdk.api.ISensorObserver;
import com.telmeno.naosdk.api.SensorConfigParam;
import com.telmeno.naosdk.api.TSENSORPOWERMODE;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractSensor implements Runnable {
    protected ContextWrapper context;
    protected String logTag = "[Sensor]";
    protected ISensorObserver observer;
    /** The looper of the sensor's own thread, set by run(). */
    protected Looper looper;
    protected Thread thread;
    /** -1 unavailable, 0 created, 1 stopped, 2 running, 3 paused. */
    protected int state;
    /** -1 until the sensor's thread runs, 0 once started, 1 once stopped. */
    protected int flag;
    /** 0 after a start command, 1 after a stop command. */
    protected int order;
    protected boolean isLogger;
    protected boolean sensorDisabled;
    protected long startTime;
    /** How long a scan runs before it is restarted, in ms. */
    protected long scanPeriod = 10000;
    protected long lastDeliveryTime;
    /** What each delivery since the last status log held. */
    protected final List<Integer> deliveredCounts = new ArrayList<>();
    protected int deliveryLimit = 100;

    protected void setState(int state) {
        this.state = state;
    }

    public abstract boolean requestStart();

    public abstract void requestStop();

    public abstract void pause();

    public abstract void resume();

    public abstract boolean isActive();

    public abstract boolean isRunning();

    public abstract void setConfigParam(SensorConfigParam configParam);

    public void setPowerMode(TSENSORPOWERMODE powerMode) {
    }

    public void start() {
        order = 0;
    }

    public void stop() {
        order = 1;
    }

    /** Command 0 starts the sensor, 1 stops it. */
    protected void sendCommand(int command, int argument) {
        if (command == 0) {
            requestStart();
        } else if (command == 1) {
            requestStop();
        }
    }

    public void reset() {
        synchronized (deliveredCounts) {
            deliveredCounts.clear();
        }
        lastDeliveryTime = 0;
    }

    /** Ends the sensor's thread. */
    public void requestCleanup() {
        if (looper != null) {
            looper.quitSafely();
        }
    }

    protected void logStatus(String msg) {
        Log.logDebugLine(context, logTag + msg);
    }
}
