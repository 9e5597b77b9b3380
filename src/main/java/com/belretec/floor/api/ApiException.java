/*
 * Runtime exception that carries an API failure: a message, a status code, a cause, an optional
 * redirect and a list of error-type strings. JSON names are given for redirect and errors so that
 * Gson can fill them.
 */
package com.belretec.floor.api;

import com.google.gson.annotations.SerializedName;
import com.belretec.floor.models.RedirectModel;
import com.belretec.floor.models.enums.ApiExceptionErrorType;

import java.util.Collections;
import java.util.List;

public class ApiException extends RuntimeException {
    private int code;
    private Throwable throwable;
    private String message;
    @SerializedName("redirect")
    private RedirectModel redirect;

    @SerializedName("errors")
    private List<String> errors;
    private String passwordErrorType;


    public int getCode() {
        return code;
    }

    public List<String> getErrors() {
        return errors;
    }

    /**
     * Returns the message given to the constructor, which is kept in this class's own field and is
     * never passed to RuntimeException.
     */
    @Override
    public String getMessage() {
        return message;
    }

    public String getPasswordErrorType() {
        return passwordErrorType;
    }

    public RedirectModel getRedirect() {
        return redirect;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    /**
     * Returns false for an empty list; otherwise it checks whether the list contains the string
     * that the type's getType() returns.
     */
    public boolean hasErrorOfType(ApiExceptionErrorType passwordErrorType) {
        if (errors.isEmpty()) return false;
        return getErrors().contains(passwordErrorType.getType());
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }

    public void setPasswordErrorType(String passwordErrorType) {
        this.passwordErrorType = passwordErrorType;
    }

    public void setRedirect(RedirectModel redirect) {
        this.redirect = redirect;
    }

    /**
     * The cause is kept in a field that getThrowable reads and is not passed to the superclass.
     * passwordErrorType is not set here; only setPasswordErrorType fills it.
     */
    public ApiException(String message,
                        int code,
                        Throwable throwable,
                        RedirectModel redirect,
                        List<String> errors) {
        this.errors = Collections.emptyList();
        this.message = message;
        this.code = code;
        this.throwable = throwable;
        this.redirect = redirect;
        this.errors = errors;
    }
}
