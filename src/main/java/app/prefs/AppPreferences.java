package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import h2.Intrinsics;

import j1.e_2;

import java.lang.reflect.Type;
import java.util.List;

import model.Car;

import app.util.lazy.l_2;

import x1.h_2;

/**
 * Every accessor reads the static field set by init, so init must run before any getter or setter.
 */
public final class AppPreferences {
    public static final AppPreferences instance = new AppPreferences();
    private static SharedPreferences preferences;

    /**
     * Changing any key string leaves values saved under the old key unread.
     */
    private static final l_2<String, String> carListKey = new l_2<>("car_list", null);
    private static final l_2<String, Integer> selectedCarKey = new l_2<>("car_selected", 0);
    private static final l_2<String, Boolean> appLockKey = new l_2<>("app_lock", false);
    private static final l_2<String, String> appPinKey = new l_2<>("app_pin", null);

    private AppPreferences() {}

    public final boolean isAppLocked() {
        // The field is null until init has run.
        SharedPreferences preferences = AppPreferences.preferences;
        if (preferences == null) {
            Intrinsics.s("preferences");
            preferences = null;
        }
        l_2<String, Boolean> key = appLockKey;
        return preferences.getBoolean(key.c(), key.d());
    }

    public final String getAppPin() {
        String component1 = appPinKey.c();
        SharedPreferences preferences = AppPreferences.preferences;
        if (preferences == null) {
            Intrinsics.s("preferences");
            preferences = null;
        }
        return preferences.getString(component1, null);
    }

    public final List<Car> getCarList() {
        Type type = (new CarListType()).e();
        e_2 jsonConverter = new e_2();
        SharedPreferences preferences = AppPreferences.preferences;
        if (preferences == null) {
            Intrinsics.s("preferences");
            preferences = null;
        }
        l_2<String, String> key = carListKey;
        // When the converter returns null, callers get h_2.d() instead.
        List<Car> carList = (List<Car>) jsonConverter.h(preferences.getString(key.c(), key.d()), type);
        return carList == null ? h_2.d() : carList;
    }

    /**
     * The default 0 is used as a list index elsewhere and is not checked against the list size
     * here.
     */
    public final int getSelectedCar() {
        SharedPreferences preferences = AppPreferences.preferences;
        if (preferences == null) {
            Intrinsics.s("preferences");
            preferences = null;
        }
        l_2<String, Integer> key = selectedCarKey;
        return preferences.getInt(key.c(), key.d());
    }

    public final void init(Context context) {
        Intrinsics.f(context, "context");
        // All values live in one private file; a different name here would start from empty
        // storage.
        SharedPreferences sharedPreferences = context.getSharedPreferences("snipermax", Context.MODE_PRIVATE);
        Intrinsics.e(sharedPreferences, "context.getSharedPrefere\u2026           MODE\n        )");
        preferences = sharedPreferences;
    }

    public final void setAppLock(boolean value) {
        SharedPreferences preferences = AppPreferences.preferences;
        if (preferences == null) {
            Intrinsics.s("preferences");
            preferences = null;
        }
        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.e(editor, "editor");
        editor.putBoolean(appLockKey.c(), value);
        // apply() writes to disk in the background, but the in-memory value is visible to the next
        // read right away.
        editor.apply();
    }

    public final void setAppPin(String value) {
        SharedPreferences preferences = AppPreferences.preferences;
        if (preferences == null) {
            Intrinsics.s("preferences");
            preferences = null;
        }
        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.e(editor, "editor");
        editor.putString(appPinKey.c(), value);
        editor.apply();
    }

    public final void setCarList(List<Car> value) {
        Intrinsics.f(value, "value");
        SharedPreferences preferences = AppPreferences.preferences;
        if (preferences == null) {
            Intrinsics.s("preferences");
            preferences = null;
        }
        String component1 = carListKey.c();
        // The whole list, including every car's messages, is serialised and rewritten on each
        // call.
        String str = (new e_2()).q(value);

        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.e(editor, "editor");
        editor.putString(component1, str);
        editor.apply();
    }

    public final void setSelectedCar(int value) {
        SharedPreferences preferences = AppPreferences.preferences;
        if (preferences == null) {
            Intrinsics.s("preferences");
            preferences = null;
        }
        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.e(editor, "editor");
        editor.putInt(selectedCarKey.c(), value);
        editor.apply();
    }
}
