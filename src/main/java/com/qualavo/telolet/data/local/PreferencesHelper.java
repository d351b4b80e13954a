/*
 * One shared access point to the app's SharedPreferences; PreferencesKey names the keys.
 */
package com.qualavo.telolet.data.local;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A singleton holding one SharedPreferences handle; it offers read access only, so anything it
 * reads was stored by other code under the same file name.
 */
public class PreferencesHelper {
    private static final String PREF_FILE_NAME = "telolet_pref_file";
    /**
     * Created on the first getInstance call and reused afterwards; the Context passed to any later
     * call is ignored.
     */
    private static PreferencesHelper instance;
    private final SharedPreferences mPref;

    private PreferencesHelper(Context context) {
        // Uses the application context rather than the caller's, so an Activity passed in is not
        // held by the long-lived singleton.
        mPref = context.getApplicationContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static PreferencesHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PreferencesHelper(context);
        }
        return instance;
    }

    /**
     * Returns defaultValue when the key is absent.
     */
    public String getString(String key, String defaultValue) {
        return mPref.getString(key, defaultValue);
    }
}
