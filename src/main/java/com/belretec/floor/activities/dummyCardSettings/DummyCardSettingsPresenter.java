/*
 * Actions the settings screen sends to its presenter: opening Bluetooth settings and toggling NFC.
 */
package com.belretec.floor.activities.dummyCardSettings;

import com.belretec.floor.activities.base.BaseView;

public interface DummyCardSettingsPresenter extends BaseView {

    void openBluetoothSettings();

    void onNfcToggled(boolean checked);
}
