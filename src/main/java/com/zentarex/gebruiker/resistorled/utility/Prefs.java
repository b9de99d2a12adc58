/*
 * Typed helpers that store and read key-value pairs in the app's default shared preferences. Each
 * setter writes one key through an editor, and each getter returns the stored value or the given
 * default. Values are read back with the getter of the same type they were written with.
 */
package com.zentarex.gebruiker.resistorled.utility;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public class Prefs {

    /**
     * Key and default for the flag that records whether ads are switched off.
     */
    public static final String AD_FREE = "AdFree";
    public static final boolean AD_FREE_DEFAULT = false;

    /**
     * Protected so subclasses can open the same default preferences file.
     */
    protected Context context;

    public Prefs(Context context) {
        this.context = context;
    }

    public void setStringPreferences(String key, String value) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(key, value);
        // apply updates the in-memory values at once and writes them to disk in the background, so
        // a following get already sees the new value.
        edit.apply();
    }

    public String getStringPreferences(String key, String defaultValue) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // The default is returned only when the key is absent; a key stored with another type
        // makes SharedPreferences throw ClassCastException.
        String result = pref.getString(key, defaultValue);

        return result;
    }

    public void setIntPreferences(String key, int value) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(key, value);
        edit.apply();
    }

    public int getIntPreferences(String key, int defaultValue) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        int result = pref.getInt(key, defaultValue);

        return result;
    }

    public void setBoolPreferences(String key, boolean value) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    /**
     * Callers reading AD_FREE pass AD_FREE_DEFAULT, so the flag reads false until it has been set.
     */
    public boolean getBoolPreferences(String key, boolean defaultValue) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        boolean result = pref.getBoolean(key, defaultValue);

        return result;
    }

    public void setFloatPreferences(String key, float value) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = pref.edit();
        edit.putFloat(key, value);
        edit.apply();
    }

    public float getFloatPreferences(String key, float defaultValue) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        float result = pref.getFloat(key, defaultValue);

        return result;
    }
}
