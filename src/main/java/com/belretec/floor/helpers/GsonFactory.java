/*
 * Creates a new Gson instance whose Date fields are read and written through GsonApiDateAdapter,
 * with all other types left to Gson defaults.
 */
package com.belretec.floor.helpers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belretec.floor.api.GsonApiDateAdapter;

import java.util.Date;

public class GsonFactory {

    public static Gson createGson() {
        return new GsonBuilder()
                .registerTypeAdapter(Date.class, new GsonApiDateAdapter())
                .create();
    }
}
