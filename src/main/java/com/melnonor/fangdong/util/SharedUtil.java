/*
 * Wraps one private SharedPreferences file with typed getters and setters. Every call fetches the
 * file again through the application instance, so that instance must exist before any use.
 */
package com.melnonor.fangdong.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.melnonor.fangdong.MyApplication;

/**
 * The app's saved settings, one SharedPreferences file on the application context.
 */
public class SharedUtil {
    /**
     * Renaming this moves every saved setting into a new, empty file.
     */
    private static final String NAME = "fangdong";

    private static SharedPreferences getPreferences() {
        return MyApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply writes to disk in the background, but a get through this class right after already
        // sees the new value.
        getPreferences().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }
}
