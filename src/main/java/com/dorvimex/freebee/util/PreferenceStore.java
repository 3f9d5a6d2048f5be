/*
 * Wraps one private SharedPreferences file held in a static field, so all instances share it and
 * the last one constructed wins.
 */
package com.dorvimex.freebee.util;

import android.content.Context;
import android.content.SharedPreferences;

import strings.NativeUtils;

public class PreferenceStore {

    public static SharedPreferences preferences;

    public PreferenceStore(Context context) {
        preferences = context.getSharedPreferences(NativeUtils.a(37664), Context.MODE_PRIVATE);
    }

    public static void saveFlag(boolean value){
        // Throws NullPointerException if no PreferenceStore has been constructed yet. apply
        // updates memory at once and writes to disk in the background.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(NativeUtils.a(37665), value);
        editor.apply();
    }
}
