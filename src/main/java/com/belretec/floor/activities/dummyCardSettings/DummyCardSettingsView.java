/*
 * Calls the presenter makes on the settings screen: reading and replacing the company key, setting
 * the NFC switch's checked state and visibility, and setting the BLE summary text.
 */
package com.belretec.floor.activities.dummyCardSettings;

import com.belretec.floor.activities.base.BaseActivityView;

public interface DummyCardSettingsView extends BaseActivityView {

    String getCompanyKey();

    void setCompanyKey(String companyKey);

    void setNfcChecked(boolean checked);

    void setBleSummary(String summary);

    void setNfcSwitchEnabled(boolean enabled);
}
