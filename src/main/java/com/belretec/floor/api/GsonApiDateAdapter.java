/*
 * Converts Date values to and from JSON strings for Gson. Reading tries three formats in turn: the
 * ISO date-time format, then the UTC date-time format, then the ISO date format. Only a failure of
 * the last one raises a JsonParseException. Writing always uses the ISO date-time format. Both
 * entry points are synchronized because the shared DateFormat instances keep parse state and are
 * not thread-safe.
 */
package com.belretec.floor.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.belretec.floor.helpers.DateFormats;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

public class GsonApiDateAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {

    private final DateFormat dateFormat;
    private final DateFormat dateTimeFormat;
    private final DateFormat fallbackFormat;

    /**
     * The field dateFormat holds getIsoDateTimeFormat and dateTimeFormat holds getIsoDateFormat;
     * the parse order described above follows these values.
     */
    public GsonApiDateAdapter() {
        dateFormat = DateFormats.getIsoDateTimeFormat();
        dateTimeFormat = DateFormats.getIsoDateFormat();
        fallbackFormat = DateFormats.getUtcDateTimeFormat();
    }

    /**
     * Last attempt, using the ISO date format; a ParseException here is rethrown as a
     * JsonParseException.
     */
    private Date parseDateTime(JsonElement jsonElement) {
        try {
            return dateTimeFormat.parse(jsonElement.getAsString());
        } catch (ParseException e) {
            throw new JsonParseException(e);
        }
    }

    /**
     * Second attempt, using the UTC date-time format; if it fails, parsing moves on to the ISO
     * date format.
     */
    private Date parseDateFallback(JsonElement jsonElement) {
        try {
            return fallbackFormat.parse(jsonElement.getAsString());
        } catch (ParseException e) {
            return parseDateTime(jsonElement);
        }
    }

    @Override
    public synchronized Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            return dateFormat.parse(json.getAsString());
        } catch (ParseException e) {
            return parseDateFallback(json);
        }
    }

    @Override
    public synchronized JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(dateFormat.format(src));
    }
}
