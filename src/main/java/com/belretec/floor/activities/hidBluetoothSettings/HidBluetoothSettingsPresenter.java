package com.belretec.floor.activities.hidBluetoothSettings;

import com.belretec.floor.activities.base.BaseView;

/**
 * Actions the activity forwards from its settings fragment.
 */
public interface HidBluetoothSettingsPresenter extends BaseView {

    void setBleEnabled(boolean enabled);

    void openBleTrigger();

    void openRssiSensitivity();

    void refreshSettings();
}
