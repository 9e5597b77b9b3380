/*
 * Ties a service to an API key. The constructor starts the shared service, builds a main-looper
 * Handler and a sensor listener, then asks the subclass for its service client. start() first
 * deploys bundled JSON and pdbs assets, then either replays a recorded session when the key is
 * "emulator" or starts the subclass's internal service and re-applies the power mode; stop() ends
 * whichever of the two is active. Location and power mode changes go to abstract hooks, errors go
 * to the external listener, and synchronisation goes to the service manager, except that the
 * emulator key reports success at once.
 */
package com.telmeno.naosdk.api;

import android.content.Context;
import android.content.ContextWrapper;
import android.location.Location;
import android.os.Handler;

import androidx.annotation.NonNull;

import app.nao.ReplayBase;

import com.telmeno.helpers.AssetCopier;
import com.telmeno.helpers.LocalPathHelper;
import com.telmeno.helpers.Log;
import com.telmeno.models.SharedPrefService;
import com.telmeno.naosdk.api.external.NAOERRORCODE;
import com.telmeno.naosdk.api.external.NAOErrorListener;
import com.telmeno.naosdk.api.external.NAOSensorsListener;
import com.telmeno.naosdk.api.external.NAOSyncListener;
import com.telmeno.naosdk.api.external.TPOWERMODE;
import com.telmeno.naosdk.managers.NaoServiceManager;
import com.telmeno.naosdk.managers.SensorRequestListener;

import java.io.File;
import java.util.ArrayList;

@SuppressWarnings("WeakerAccess")
public abstract class INAOServiceProvider<ExternalListener extends NAOErrorListener,InternalServiceClient> {

	protected final ContextWrapper myContext;
	protected final LocalPathHelper mPathHelper;
	protected final String myApiKey;
	protected final ExternalListener myExternalListener;
	protected final SensorRequestListener myISensorRequestListener;
	protected InternalServiceClient serviceClient;

	protected Location lastLocation;
	/**
	 * Defaults to HIGH; start() re-applies whatever value is held here after the internal service
	 * starts.
	 */
	protected TPOWERMODE powerMode = TPOWERMODE.HIGH;
	final Handler mainHandler;

	/**
	 * The base returns null, so start() with the emulator key returns false unless a subclass
	 * overrides this.
	 */
	@SuppressWarnings("unused")
	protected ReplayBase createEmulatorSession() { return null; }

	private ReplayBase emulatorSession;

	protected INAOServiceManager getServiceManager() {
		return NaoServiceManager.getService().getNaoContext().serviceManager;
	}

	public Context getApplicationContext() {
		return this.myContext.getApplicationContext();
	}

	public String getApiKey() {
		return myApiKey;
	}

	public TPOWERMODE getPowerMode() {
		return powerMode;
	}

	protected abstract void onPowerModeChanged(TPOWERMODE attribute);
	protected abstract void onLocationUpdated(Location location);
	protected abstract boolean startInternalService();
	protected abstract void stopInternalService();
	protected abstract InternalServiceClient createServiceClient();

	/**
	 * Stores the mode before calling onPowerModeChanged, so the hook already sees the new value
	 * from getPowerMode().
	 */
	public void setPowerMode(@NonNull TPOWERMODE attribute) {
		this.powerMode = attribute;
		this.onPowerModeChanged(attribute);
		Log.restricted(this.getClass().getName(), "Set Power Mode to " + powerMode.name());
	}

	public void notifyError(NAOERRORCODE sdkCode, String reason) {
		if (myExternalListener != null)
			myExternalListener.onError(sdkCode, reason);
	}

	public boolean restartService() {
		return true;
	}

	public void setExternalLocation(@NonNull Location location) {
		Log.restricted(this.getClass().getName(), "setExternalLocation");
		// Changes the provider on the caller's own Location object before it is copied.
		location.setProvider(SharedPrefService.LOCATION_PROVIDER);

		// The first call stores a copy, and later calls copy into that same object, so after the
		// first call the lock below is always taken on one instance.
		if(lastLocation == null) {
			lastLocation = new Location(location);
		}

		synchronized (lastLocation) {
			lastLocation.set(location);
			// The subclass hook runs only when the service manager reports clients for the empty
			// key.
			if (getServiceManager().hasServiceClients("")) {
				onLocationUpdated(lastLocation);
			}
		}
	}

	public boolean start() {
		copyAssetFiles();

		if (myApiKey.equalsIgnoreCase("emulator")) {
			if (emulatorSession == null) {
				if ((emulatorSession = createEmulatorSession()) == null) {

					return false;
				}
				// The replay file is copied into the local directory only when the session is
				// first created; later start() calls replay the existing session.
				AssetCopier copier = new AssetCopier(myContext);

				copier.copyAssetFile(emulatorSession.getFileName(), mPathHelper.localDir());
			}
			emulatorSession.startReplay();
		} else {
			boolean ok = startInternalService();
			// Re-applies the stored power mode through onPowerModeChanged once the internal
			// service has been started.
			setPowerMode(powerMode);
			return ok;
		}
		return true;
	}

	/**
	 * Once a replay session exists it is stopped instead of the internal service; the method is
	 * final, so subclasses cannot change this choice.
	 */
	public final void stop() {
		if (emulatorSession != null) {
			emulatorSession.stopReplay();
		} else {
			stopInternalService();
		}
	}

	protected void postToMainThread(Runnable r) {
		mainHandler.post(r);
	}

	public void synchronizeData(final NAOSyncListener listener) {
		final sync.SyncResultListener rl = new sync.SyncResultListener(myContext, myApiKey, listener);
		if (!myApiKey.equalsIgnoreCase("emulator")) {
			getServiceManager().synchronizeData(myApiKey, rl);
		} else {
			// With the emulator key no service manager call is made and the listener gets success
			// straight away.
			rl.onSyncSuccess();
			Log.alwaysWarn(this.getClass().getName(), "onSynchronizationSuccess...");
		}
	}
	public void synchronizeData(final NAOSyncListener listener, Boolean multiSites) {
		final sync.SyncResultListener rl = new sync.SyncResultListener(myContext, myApiKey, listener);
		if (!myApiKey.equalsIgnoreCase("emulator")) {
			getServiceManager().synchronizeMultiSitesData(myApiKey, rl, multiSites);
		} else {
			rl.onSyncSuccess();
			Log.alwaysWarn(this.getClass().getName(), "onSynchronizationSuccess...");
		}
	}

	public void synchronizeData(final NAOSyncListener listener, ArrayList<String> partition) {
		final sync.SyncResultListener rl = new sync.SyncResultListener(myContext, myApiKey, listener);
		if (!myApiKey.equalsIgnoreCase("emulator")) {
			getServiceManager().synchronizeDataForSites(myApiKey, rl, partition);
		} else {
			rl.onSyncSuccess();
			Log.alwaysWarn(this.getClass().getName(), "onSynchronizationSuccess...");
		}
	}

	void copyAssetFiles() {
		AssetCopier copier = new AssetCopier(myContext);
		File json = new File(getServiceManager().getRootDir() + File.separator + "app.json");
		File jsonx = new File(getServiceManager().getRootDir() + File.separator + "app.jsonx");
		File jsonLT = new File(getServiceManager().getRootDir() + File.separator + "ltedb.json");

		// The || short-circuits, so app.jsonx is copied to the root directory only when the
		// app.json copy returns false; nothing below runs when both copies return false.
		if(copier.copyAssetFile(json.getName(), json.getParent()) || copier.copyAssetFile(jsonx.getName(), jsonx.getParent())) {
			copier.copyAssetFile(jsonLT.getName(), jsonLT.getParent());

			String localDir = getServiceManager().getAppLocalDir(myApiKey);
			String json2Use  = getServiceManager().getAppFilePath(myApiKey);
			String jsonDefault = json2Use.replace("app.jsonx", "app.json");
			// If either needsToCopyAssets check is true, the pdbs directory copy is passed true;
			// each JSON file is also redeployed when its own check is true or its deployed copy is
			// missing.
			boolean bNeedsToCopyPdb1 = INAOServiceManager.needsToCopyAssets(jsonDefault, json.getAbsolutePath(),myApiKey);
			boolean bNeedsToCopyPdb2 = INAOServiceManager.needsToCopyAssets(json2Use, jsonx.getAbsolutePath(),myApiKey);
			copier.copyAssetDirectory("pdbs", localDir, bNeedsToCopyPdb1 || bNeedsToCopyPdb2);
			File defaultDeployedFile = new File(jsonDefault);
			if (bNeedsToCopyPdb1 || !defaultDeployedFile.exists()) {
				//copying json to local assets folder
				copier.copyAssetFile(defaultDeployedFile.getName(), localDir);
			}
			File useDeployedFile = new File(json2Use);
			if (bNeedsToCopyPdb2 || !useDeployedFile.exists()) {
				//copying jsonx to local assets folder
				copier.copyAssetFile(useDeployedFile.getName(), localDir);
			}

			//copy LT json file
			File jsonLTLocal = new File(localDir + File.separator + "ltedb.json");
			if (!jsonLTLocal.exists()) {
				copier.copyAssetFile("ltedb.json", localDir);
			}

			// Deletes the staging copies in the root directory once deployment into the local
			// directory is done; exceptions from the deletes are ignored.
			try {
				jsonx.delete();
				json.delete();
				jsonLT.delete();
				jsonLT.delete();
			} catch (Exception e) {}
		}
	}

	public INAOServiceProvider(
			final Context context,
			final Class<?> internalServiceClass,
			@NonNull final String apiKey,
			@NonNull final ExternalListener externalListener,
			@NonNull final NAOSensorsListener sensorsListener
	) {
		super();
		myApiKey = apiKey;
		myExternalListener = externalListener;

		myContext = new ContextWrapper(context);
		mainHandler = new Handler(myContext.getApplicationContext().getMainLooper());
		myISensorRequestListener = new SensorRequestListener(mainHandler, sensorsListener, myContext);
		mPathHelper = new LocalPathHelper(context);

		NaoServiceManager.startService(context, internalServiceClass);
		if (apiKey.equalsIgnoreCase("emulator")) {
			Log.alwaysWarn(this.getClass().getName(), "Using EMULATOR_KEY");

		}
		// createServiceClient runs inside this constructor, before any subclass field initialiser
		// or constructor body, so an override can rely only on the fields set above.
		this.serviceClient = createServiceClient();
	}
}
