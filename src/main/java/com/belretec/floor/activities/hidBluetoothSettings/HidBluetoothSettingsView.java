package com.belretec.floor.activities.hidBluetoothSettings;

import com.belretec.floor.activities.base.BaseActivityView;

/**
 * Calls HidBluetoothSettingsPresenterImpl makes back into the activity to show the scanning state,
 * the requirement prompts and the preference summaries.
 */
public interface HidBluetoothSettingsView extends BaseActivityView {

    void setBleEnabledState(boolean enabled);

    void setBleOptionsEnabled(boolean enabled);

    void openBluetoothSettings();

    void showBluetoothDisabledMessage();

    void showBluetoothUnavailableMessage();

    void requestBluetoothConnectPermission();

    void requestBluetoothAccess();

    void enableBluetooth();

    void setRssiSummary(String summary);

    void setTriggerSummary(String summary);
}
