/*
 * Gson model for server replies that may carry their text under several different keys. getMessage
 * picks one of them in a fixed priority, so callers get a single message.
 */
package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;
import com.belretec.floor.utils.AppUtils;

import java.util.Collections;
import java.util.List;

public class BaseResponseBody {

    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String alternativeMessage;

    @SerializedName("Message")
    private String message;

    @SerializedName("Text")
    private String text;

    /**
     * Starts as an empty list rather than null when the object is built through its constructor.
     */
    @SerializedName("errors")
    private List<String> errors = Collections.emptyList();

    @SerializedName("error_description")
    private String errorDescription;

    @SerializedName("non_field_errors")
    private String[] nonFieldErrorMessage;

    @SerializedName("redirect")
    private RedirectModel redirect;

    public int getCode() {
        return code;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public List<String> getErrors() {
        return errors;
    }

    /**
     * Checks Message, then message, then the first non_field_errors entry, skipping each one that
     * AppUtils.isBlank rejects. If all of them fail, it returns text, which may be null. Entries
     * after the first in non_field_errors are not consulted.
     */
    public String getMessage() {
        if (!AppUtils.isBlank(message)) {
            return message;
        } else if (!AppUtils.isBlank(alternativeMessage)) {
            return alternativeMessage;
        } else if (nonFieldErrorMessage != null && nonFieldErrorMessage.length > 0 && !AppUtils.isBlank(nonFieldErrorMessage[0])) {
            return nonFieldErrorMessage[0];
        } else {
            return text;
        }
    }

    public RedirectModel getRedirect() {
        return redirect;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }

    /**
     * Writes the Message field, which getMessage checks first, so a non-blank value set here wins
     * over every other source.
     */
    public void setMessage(String message) {
        this.message = message;
    }

}
