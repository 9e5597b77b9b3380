/*
 * Actions the screen forwards: switch toggles, opening the trigger and RSSI dialogs, refreshing
 * summaries.
 */
package com.belretec.floor.activities.dummyCardBluetoothSettings;

import com.belretec.floor.activities.base.BaseView;

public interface DummyBluetoothSettingsPresenter extends BaseView {

	void setBleEnabled(boolean enabled);

	void showTriggerDialog();

	void showRssiDialog();

	void updateTitles();
}
