/*
 * Integer codes for survey status steps, running from 1 for sent to 5 for answered.
 */
package com.belretec.floor.models;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SurveyStatus {

    public static final int SENT = 1;
    public static final int RECEIVED = 2;
    public static final int OPENED = 3;
    public static final int SKIPPED = 4;
    public static final int ANSWERED = 5;

    /**
     * A marker annotation kept only in source; it declares no members.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status{}

}
