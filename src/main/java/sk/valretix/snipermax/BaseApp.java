/*
 * Initializes the shared AppPreferences instance with the application when the process starts,
 * before any activity reads it.
 */
package sk.valretix.snipermax;

import android.app.Application;

import app.prefs.AppPreferences;

public final class BaseApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppPreferences.instance.init(this);
    }
}
