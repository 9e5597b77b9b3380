/*
 * Actions the activity asks of its presenter: saving, turning contact sync on or off, reading the
 * stored sync flag and recording a language choice.
 */
package com.belretec.floor.activities.profileSettings;

import com.belretec.floor.activities.base.BaseView;

public interface ProfileSettingsPresenter extends BaseView {
    void saveSettings(boolean isContactSyncUnchanged);

    void setContactSyncEnabled(boolean enabled);

    boolean isContactSyncEnabled();

    void selectLanguage(String language);
}
