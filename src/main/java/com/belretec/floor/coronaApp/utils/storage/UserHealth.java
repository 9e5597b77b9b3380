/*
 * Defines the three health status codes as strings and maps any string onto one of them.
 */
package com.belretec.floor.coronaApp.utils.storage;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class UserHealth {

    @StringDef(value = {NONE, POSITIVE, NEGATIVE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status { }
    public static final String NONE = "0";
    public static final String POSITIVE = "1";
    public static final String NEGATIVE = "2";

    /**
     * Unknown codes such as "3" become NONE. A null status throws NullPointerException, because
     * switch on a String calls hashCode.
     */
    public static String normalizeStatus(String status) {
        switch (status) {
            case POSITIVE:
                return POSITIVE;
            case NONE:
                return NONE;
            case NEGATIVE:
                return NEGATIVE;
            default:
                return UserHealth.NONE;
        }
    }
}
