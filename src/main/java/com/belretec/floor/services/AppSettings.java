package com.belretec.floor.services;

import com.belretec.floor.models.Branding;

import java.util.Date;

/**
 * Stored settings, session, tokens and branding as the app's classes ask for them. Each named
 * setting here reads or writes the same preference as the SharedPrefService method it calls, which
 * SharedPreferencesStore keeps.
 */
public interface AppSettings extends SharedPrefService {

    // A language change resets the dates of the data sets that carry translated names.

    default void setFloorsSyncDate(String companyKey, String date) { setLevelsLastUpdate(companyKey, date); }

    default void setRoomsSyncDate(String companyKey, String date) { setPoisLastUpdate(companyKey, date); }

    default void setDesksSyncDate(String companyKey, String date) { setPoisLastUpdate(companyKey, date); }

    default void setParkingSyncDate(String companyKey, String date) { setPoisLastUpdate(companyKey, date); }

    default void setUsersSyncDate(String companyKey, String date) { setUserCompaniesLastUpdate(date); }

    // User and company

    default int getSavedKeyId(String companyKey, String email) { return getSelectedOfficeId(companyKey, email); }

    default void setCurrentCompanyBranding(Branding branding) { setBranding(branding); }

    default Long getTestExpirationDate() { return getLastSyncTime(); }

    default void setTestExpirationDate(Date date) { setLastUpdated(date); }

    // Roger door opener: the door-opener flags say whether scanning runs, the BLE and NFC flags what the user chose.

    default void setNfcDoorOpenerActive(boolean chosen) { setRogerNfcEnabled(chosen); }

    // HID and dummy card door opener

    default boolean isBleScanningEnabled() { return isHidDoorOpenerEnabled(); }

    default void setBleScanningEnabled(boolean enabled) { setHidDoorOpenerEnabled(enabled); }

    default void setBleSwitchEnabled(boolean chosen) { setHidBleEnabled(chosen); }

    default void setNfcStarted(boolean started) { setHidNfcDoorOpenerEnabled(started); }

    default boolean isNfcSwitchChecked() { return isHidNfcEnabled(); }

    default void saveNfcSwitchChecked(boolean checked) { setHidNfcEnabled(checked); }

    // Salto door opener

    default boolean isBleScanningActive() { return isSaltoDoorOpenerEnabled(); }

    default void setBleScanningActive(boolean active) { setSaltoDoorOpenerEnabled(active); }

    default void setNfcScanningActive(boolean active) { setSaltoNfcDoorOpenerEnabled(active); }

    default void setBleChosenByUser(boolean chosen) { setSaltoBleEnabled(chosen); }

    default void setNfcChosenByUser(boolean chosen) { setSaltoNfcEnabled(chosen); }
}
