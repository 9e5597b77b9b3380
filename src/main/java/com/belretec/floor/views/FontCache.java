/*
 * Loads fonts from the app's "font" resources by name and memoises them in a process-wide
 * Hashtable keyed by that name, so later lookups of the same name reuse the loaded Typeface.
 */
package com.belretec.floor.views;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import java.util.Hashtable;

public class FontCache {
    private static Hashtable<String, Typeface> typefaceCache = new Hashtable<String, Typeface>();

    public static Typeface loadTypeface(String asset, Context context) {
        Typeface tf = typefaceCache.get(asset);
        if (tf == null) {
            try {
                // fonts are looked up by name among the "font" resources
                int id =
                        context
                                .getResources()
                                .getIdentifier(asset, "font", context.getPackageName());
                tf = ResourcesCompat.getFont(context, id);
            } catch (Exception e) {
                timber.log.Timber.e(e);
                // Any failure is logged and yields null without caching, so the next call for the
                // same name tries the lookup again.
                return null;
            }
            // Only non-null typefaces are stored, so a name that produced nothing is looked up
            // again on every call.
            if (tf != null) {
                typefaceCache.put(asset, tf);
            }
        }
        return tf;
    }
}
