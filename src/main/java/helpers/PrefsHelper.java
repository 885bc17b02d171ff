/*
 * getBoolean fetches the default shared preferences on each call and returns defaultValue when the
 * key is absent.
 */
package helpers;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads the app's default shared preferences.
 */
public final class PrefsHelper {
    private PrefsHelper() {
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }
}
