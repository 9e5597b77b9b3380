/*
 * Turns the error body of a failed HTTP call into a BaseResponseBody, with a fallback to a second
 * JSON shape.
 */
package com.belretec.floor.api;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.belretec.floor.helpers.GsonFactory;
import com.belretec.floor.models.AltResponseBody;
import com.belretec.floor.models.BaseResponseBody;

import okhttp3.ResponseBody;

import timber.log.Timber;

public class ApiErrorParser {

    /**
     * Parses the text as a BaseResponseBody and stamps the HTTP status code on it. If that parse
     * throws, or yields null so that setCode fails, the same text is parsed as an AltResponseBody
     * and converted. Returns null when there is no error body or when both attempts fail; failures
     * are logged.
     */
    public static BaseResponseBody parseErrorBody(HttpException e) {
        BaseResponseBody errorBody = null;
        try {
            ResponseBody body = e.response().errorBody();

            final Gson gson = GsonFactory.createGson();

            if (body != null) {
                // The body stream can be read only once, so its text is kept in a string and used
                // by both parse attempts.
                String errorResponseString = body.string();

                try {
                    errorBody = gson.fromJson(errorResponseString, BaseResponseBody.class);
                    errorBody.setCode(e.code());
                } catch (Exception chartException) {
                    AltResponseBody altError = gson.fromJson(errorResponseString, AltResponseBody.class);
                    errorBody = altError.toBaseResponseBody();
                }
            }
        } catch (Exception e1) {
            Timber.e(e1);
        }

        return errorBody;
    }

    /**
     * Only code 997 counts as an invalid session.
     */
    public static boolean isSessionInvalidCode(int code) {
        return code == 997;
    }
}
