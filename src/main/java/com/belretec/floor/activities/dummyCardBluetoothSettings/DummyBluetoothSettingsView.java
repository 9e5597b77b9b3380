/*
 * Calls the presenter makes on the screen: switch and enabled state, summaries, and prompts for
 * missing Bluetooth, location, permissions or API support.
 */
package com.belretec.floor.activities.dummyCardBluetoothSettings;

import com.belretec.floor.activities.base.BaseActivityView;

public interface DummyBluetoothSettingsView extends BaseActivityView {

	void setScanning(boolean scanning);

	void requestPermissions();

	void requestBleEnable();

	void showApiTooLow();

	void showLocationNotEnabled();

	void showBleNotSupported();

	void showLocationPrompt();

	void showPermissionResult(boolean granted);

	void setRssiSummary(String summary);

	void setTriggerSummary(String summary);

	void setPreferencesEnabled(boolean enabled);
}
