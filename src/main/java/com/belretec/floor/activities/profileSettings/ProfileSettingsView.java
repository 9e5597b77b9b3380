/*
 * Calls the presenter makes back into the screen: dialog control, launch arguments, language
 * selection and notifications switch state.
 */
package com.belretec.floor.activities.profileSettings;

import android.view.View;

import com.belretec.floor.activities.base.BaseActivityView;

public interface ProfileSettingsView extends BaseActivityView {
    void dismissSaveDialog();

    String getCompanyKey();

    int getOfficeId();

    void showSaveDialog();

    void checkLanguageButton(String language);

    void onLangRadioButtonClick(View view);

    boolean isNotificationsChecked();

    /**
     * Sets the notifications switch from stored parking settings.
     */
    void setSelected(boolean selected);
}
