/*
 * Wraps the private SharedPreferences file named config behind static getters and one string
 * setter.
 */
package com.bridenia.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.prirerio.rfgtsdf.app.App;

/**
 * The app's saved settings; a missing string reads as "".
 */
public class SpUtils {

    private static SharedPreferences prefs() {
        // Relies on App.onCreate having stored the application instance; before that,
        // getAppContext returns null.
        return App.getAppContext().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return prefs().getString(key, "");
    }

    public static boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public static void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getString already sees the new value.
        prefs().edit().putString(key, value).apply();
    }
}
