/*
 * Declares what the presenter may ask of the settings screen: set switch states, summaries and BLE
 * or NFC visibility, show unavailability messages, request Bluetooth or app settings, and start or
 * stop the NFC, door-opener and gesture services with the user's cards.
 */
package com.belretec.floor.activities.deviceSettings;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.models.ACSUserCard;
import com.belretec.floor.models.room.UserCredentials;

import java.util.List;

public interface DeviceSettingsView extends BaseActivityView {

    void setRssiSummary(String summary);

    /**
     * The action becomes the Intent action that the started service receives.
     */
    void startNfcService(String action, List<ACSUserCard> userCards, UserCredentials userCredentials);

    void startDoorOpenerService(String action, List<ACSUserCard> userCards, UserCredentials userCredentials);

    void stopNfcService();

    void showBleUnavailable();

    void showNfcUnavailable();

    void requestBluetoothEnable();

    void setBleTriggerSummary(String summary);

    void setRogerSwitchChecked(boolean enabled);

    void setBleControlsEnabled(boolean enabled);

    void setNfcSwitchChecked(boolean enabled);

    void setNfcSwitchEnabled(boolean enabled);

    UserCredentials getUserCredentials();

    void openAppSettings();

    void startGestureService(String action, List<ACSUserCard> userCards);

    void stopDoorOpenerForegroundService();

    void stopDeviceGestureDetector();

    void navigateBack();

}
