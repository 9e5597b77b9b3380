/*
 * Presenter contract, typed as a BaseView, for actions the HID settings activity forwards.
 */
package com.belretec.floor.activities.hidSettings;

import com.belretec.floor.activities.base.BaseView;

public interface HidSettingsPresenter extends BaseView {

    void openBleSettings();

    void onNfcToggled(boolean isNfcToggled);
}
