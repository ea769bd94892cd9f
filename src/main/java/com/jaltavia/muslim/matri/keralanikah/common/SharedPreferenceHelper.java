/*
 * Wraps the app's default preferences with typed reads that fall back to the caller's default, and
 * writes that each commit one key.
 */
package com.jaltavia.muslim.matri.keralanikah.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads and writes the app's default SharedPreferences, under the keys of AppLiterals.PreferenceKeys.
 */
public class SharedPreferenceHelper {

    private final SharedPreferences preferences;

    public SharedPreferenceHelper(Context context) {
        // Every instance reads the same default file, so several short-lived helpers share one
        // state.
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after a put already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
