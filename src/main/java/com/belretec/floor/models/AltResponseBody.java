/*
 * Turns an error body whose message is a key-to-text map into a BaseResponseBody. The result's
 * code depends on whether one specific key is present.
 */
package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class AltResponseBody {
    @SerializedName("message")
    private Map<String, String> message;
    private static String EXTERNAL_TOKEN_KEY = "External-System-Token";

    public Map<String, String> getMessage() {
        return message;
    }

    public void setMessage(Map<String, String> message) {
        this.message = message;
    }

    /**
     * Requires message to be non-null. The code is 1111 when the External-System-Token key exists,
     * and 400 otherwise. The values are joined with no separator in the map's iteration order, so
     * {a:x, b:y} gives xy.
     */
    public BaseResponseBody toBaseResponseBody() {
        BaseResponseBody baseResponseBody = new BaseResponseBody();
        StringBuilder builder = new StringBuilder();

        if (message.containsKey(EXTERNAL_TOKEN_KEY)) {
            baseResponseBody.setCode(1111);
        } else {
            baseResponseBody.setCode(400);
        }

        for (String value : message.values()) {
            builder.append(value);
        }

        baseResponseBody.setMessage(builder.toString());

        return baseResponseBody;
    }
}
