/*
 * Declares what the settings screen forwards to its presenter: switch changes, opening the BLE
 * sub-settings, and fallback credentials.
 */
package com.belretec.floor.activities.deviceSettings;

import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.models.room.UserCredentials;

public interface DeviceSettingsPresenter extends BaseView {

    void setRogerDoorOpenerEnabled(boolean enabled);

    void openRssiSensitivity();

    void openBleTrigger();

    void setNfcEnabled(boolean enabled);

    UserCredentials getUserCredentials();
}
