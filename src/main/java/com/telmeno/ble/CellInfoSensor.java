/*
 * Polls the device's cell information on its own looper thread and hands it to the observer. The
 * constructor starts a thread whose run() prepares a Looper and installs the static
 * CellInfoHandler. The request methods post message codes to that handler, which calls
 * startCellInfo, stopSensorImpl, resetCellInfo, finalizeSensor or deliverCellInfo. While the state
 * is 2, scheduleCellInfoPoll reschedules itself every pollIntervalMs, updates cellInfoCache from
 * TelephonyManager, and delivers and clears the cache when update returns true, while
 * pollGeneration stamps each poll chain so a restart retires the previous one.
 */
package com.telmeno.ble;

import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.telmeno.helpers.Log;
import com.telmeno.models.AbstractSensor;
import com.telmeno.models.CellInfoCache;
import com.telmeno.naosdk.api.ISensorObserver;
import com.telmeno.naosdk.api.SensorConfigParam;
import com.telmeno.naosdk.api.TSENSORTYPE;

import java.lang.ref.WeakReference;

public class CellInfoSensor extends AbstractSensor {

	/**
	 * Static, so the last sensor thread to run run() replaces it. It stays null until that thread
	 * has called run(), and until then requestStart returns false.
	 */
	protected static CellInfoHandler cellInfoHandler;
	/**
	 * Delay between polls in milliseconds; 5000 gives one poll every 5 s while running.
	 */
	protected long pollIntervalMs = 5000;
	/**
	 * Incremented on each start; a poll whose captured value no longer matches exits without
	 * rescheduling, so a stop followed quickly by a start cannot leave two chains running.
	 */
	private volatile int pollGeneration;


    /**
     * Also serves as the lock for delivery, so clearing and delivering never interleave.
     */
    protected final CellInfoCache cellInfoCache;

    private TelephonyManager telephonyManager;

    /**
     * Initializes required data.
     */
    private void initTelephonyManager() {
        telephonyManager = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
    }


    /**
     * Holds the sensor weakly, so a queued message does not keep it alive; messages that arrive
     * after it has been collected are dropped.
     */
    protected static class CellInfoHandler extends Handler {
		protected WeakReference<CellInfoSensor> owner;
		public CellInfoHandler(CellInfoSensor owner) {
			this.owner = new WeakReference<>(owner);
		}

		@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
		@Override
		public void handleMessage(Message msg) {
			CellInfoSensor sensor = owner.get();
			if (msg == null || sensor == null) {
				return;
			}
            // Codes not listed, including 3 and 4 that stopSensorImpl removes, do nothing here.
            switch (msg.what) {
                case 2: // start
                    sensor.startCellInfo();
                    break;
                case 5: // stop
                    sensor.stopSensorImpl();
                    break;
                case 6: // reset
                    sensor.resetCellInfo();
                    break;
                case 7: // finalize
                    sensor.finalizeSensor();
                    break;
                case 1: // deliver data
                    synchronized (sensor.cellInfoCache) {
                        sensor.deliverCellInfo();
                    }
                    break;
            }
		}
        
	}

	/**
	 * At state 2 it returns true without starting another poll chain; otherwise, if setState(1)
	 * does not leave the state at 1, the start is refused and returns false.
	 */
	public boolean startCellInfo() {
        if (state == 2) {
            return true;
        }
        setState(1);

        if (state != 1) {
            Log.alwaysWarn(logTag, "Cannot start cell-info sensor: previous state = " + state);
            return false;
        }

        pollGeneration++;
        scheduleCellInfoPoll();
        setState(2);
        flag = 0;
        return true;
    }

	public CellInfoSensor(ContextWrapper contextWrapper, ISensorObserver observer) {
		this.logTag = "[CellInfo]";
        this.observer = observer;

		(thread = new Thread(this)).setName("CELL_INFO_ID_Thread");
		thread.start();
		setState(0);

		if (contextWrapper == null) {
			setState(-1);
		} else {
			this.context = contextWrapper;
			setState(1);
			initTelephonyManager();
		}
        cellInfoCache = new CellInfoCache();
	}

	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
	private void deliverCellInfo() {
        synchronized (cellInfoCache) {
            if (state == 2) {
                if (observer != null) {
                    observer.notifyOfNewData(TSENSORTYPE.CELLINFO, cellInfoCache.getMeasurements());

                    synchronized (deliveredCounts) {
                        long thisDeliveryTime = System.currentTimeMillis();
                        Log.restricted(logTag, "*************** cellInfoMeas : "+cellInfoCache.toLogString());
                        if (lastDeliveryTime == 0) {
                            lastDeliveryTime = thisDeliveryTime;
                        } else {
                            int msSince = (int) (thisDeliveryTime - lastDeliveryTime);
                            deliveredCounts.add(msSince);
                        }
                        if (lastDeliveryTime != 0 && thisDeliveryTime > lastDeliveryTime + 30000) {
                            logStatus("delivery completed nothing since " + (thisDeliveryTime - lastDeliveryTime) + "ms");
                        } else if (deliveredCounts.size() > deliveryLimit) {
                            logStatus("delivery completed more than " + deliveryLimit);
                        }
                        lastDeliveryTime = thisDeliveryTime;
                    }
                }

                cellInfoCache.clear();
            }
        }
	}

    @Override
    public boolean requestStart() {
        boolean handlerReady = false;
        if (cellInfoHandler != null) {
            cellInfoHandler.sendEmptyMessage(2);
            handlerReady = true;
        }
        return handlerReady;
    }

    @Override
    public void requestCleanup() {
        if (cellInfoHandler != null && !cellInfoHandler.hasMessages(7)) {
            cellInfoHandler.sendEmptyMessage(7);
        }
    }

	@Override
	public void requestStop() {
		if (cellInfoHandler != null && !cellInfoHandler.hasMessages(5)) {
			cellInfoHandler.sendEmptyMessage(5);
		}
		// Waits at most 10 × 20 ms = 200 ms for the state to leave 2 or 3, then returns either
		// way; an interrupt ends the wait early.
		int waits = 0;
		try {
			while (waits < 10 && (state == 2 || state == 3)) {
				Thread.sleep(20);
                waits++;
			}
		} catch (InterruptedException e) {
		}
	}

    @Override
    protected void finalize() {
        setState(0);
        context = null;
        telephonyManager = null;
    }

    /**
     * Runs on the handler thread for code 7 and calls the superclass requestCleanup, because this
     * class's override only queues code 7 again.
     */
    public void finalizeSensor() {
        super.requestCleanup();
    }

	@Override
	public boolean isActive() {
        return (telephonyManager.getSimState()==TelephonyManager.SIM_STATE_READY &&  this.cellInfoCache != null);
	}

    @Override
    public boolean isRunning() {
        return state == 2;
    }

	/**
	 * Resets only a running sensor; the restart increments pollGeneration, which retires the old
	 * poll chain.
	 */
	public void resetCellInfo() {
		Log.restricted(logTag, "reset lvl1");
        if(state!=2){
            return;
        }
        stopSensorImpl();
        startCellInfo();
	}

    protected void scheduleCellInfoPoll() {
        final int generation = pollGeneration;
        // Without ACCESS_COARSE_LOCATION a poll returns before rescheduling, so the chain ends
        // until the next start.
        new Handler(looper).postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (generation != pollGeneration) {
                        return;
                    }
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    if (cellInfoCache != null) {
                        if (cellInfoCache.update(telephonyManager.getAllCellInfo())) {
                            deliverCellInfo();
                        }
                    }
                    if (state == 2) {
                        scheduleCellInfoPoll();
                    }
                }

            },
            pollIntervalMs
        );
    }

    /**
     * Pending poll runnables are posted on a separate Handler, so they are not removed here and
     * instead stop at their state check.
     */
    public void stopSensorImpl() {
		Log.restricted(logTag, "stopSensorImpl");
		if (cellInfoHandler != null) {
			cellInfoHandler.removeMessages(1);
			cellInfoHandler.removeMessages(4);
			cellInfoHandler.removeMessages(3);
			cellInfoHandler.removeMessages(6);
			cellInfoHandler.removeMessages(5);
		}
        flag = 1;
        setState(1);
	}

	@Override
	public void pause() {

	}

	@Override
	public void reset() {
		super.reset();
		Log.alwaysWarn(logTag, "Reset Cell Info sensors from native .....");
		if (cellInfoHandler != null) {
			cellInfoHandler.removeMessages(6);
			// Removing first keeps at most one reset queued.
			cellInfoHandler.sendEmptyMessage(6);
		}
	}

	@Override
	public void resume() {

	}

	@Override
	public void run() {
		// Runs on the sensor thread: looper is set before the handler is published, and
		// Looper.loop() blocks until the looper quits.
		Looper.prepare();
		looper = Looper.myLooper();
		Log.restricted(logTag, "Cell Info Looper.prepare() ");
		cellInfoHandler = new CellInfoHandler(this);
		flag = -1;
		Looper.loop();
	}

	@Override
	public void setConfigParam(SensorConfigParam configParam) {

	}

	@Override
	public void start(){
		super.start();
		Log.alwaysWarn(logTag, "Starting Cell Info sensors from native .....");
		sendCommand(0, 0);
	}

	@Override
	public void stop(){
		super.stop();
		Log.alwaysWarn(logTag, "Stoping Cell Info sensors from native .....");
		sendCommand(1, 0);
	}

}
