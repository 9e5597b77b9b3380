package com.belretec.floor.utils;

import com.belretec.floor.services.AppSettings;

import java.util.Locale;

/**
 * The language the server answers in: the one saved in the settings, else the device's.
 */
public final class LanguageUtils {

    private LanguageUtils() {
    }

    public static String getLanguage(AppSettings appSettings) {
        String language = appSettings.getLanguage();
        return language == null || language.isEmpty() ? Locale.getDefault().getLanguage() : language;
    }
}
