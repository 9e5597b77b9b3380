package com.belretec.floor.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Countries by ISO code with their names in the device language.
 */
public final class CountryUtils {

    private CountryUtils() {
    }

    /**
     * One locale per ISO country, sorted by display name.
     */
    public static List<Locale> getCountryLocales() {
        List<Locale> locales = new ArrayList<>();
        for (String code : Locale.getISOCountries()) {
            locales.add(new Locale("", code));
        }
        Collections.sort(locales, (a, b) -> a.getDisplayCountry().compareTo(b.getDisplayCountry()));
        return locales;
    }

    public static List<Locale> getAllLocales() {
        return getCountryLocales();
    }

    public static String getCountryName(String countryCode) {
        return countryCode == null ? "" : new Locale("", countryCode).getDisplayCountry();
    }

    /**
     * ISO code by display name, e.g. "Poland" to "PL" in English.
     */
    public static Map<String, String> getCountryCodesByName() {
        Map<String, String> codes = new HashMap<>();
        for (Locale locale : getCountryLocales()) {
            codes.put(locale.getDisplayCountry(), locale.getCountry());
        }
        return codes;
    }
}
