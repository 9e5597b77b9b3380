/*
 * Operations the HID settings presenter uses to update the activity: company key access and the
 * preference fragment's enabled, checked, visible and summary states.
 */
package com.belretec.floor.activities.hidSettings;

import com.belretec.floor.activities.base.BaseActivityView;

public interface HidSettingsView extends BaseActivityView {

    String getCompanyKey();

    void setCompanyKey(String companyKey);

    void setPreferencesEnabled(boolean enable);

    void setNfcSwitchChecked(boolean toggled);

    void setBleSettingsSummary(String summary);

    void setNfcSwitchEnabled(boolean enabled);
}
