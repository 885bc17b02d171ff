/*
 * Stores app settings in one private SharedPreferences file shared through the static instance: a
 * lock flag, a PIN, a JSON-encoded list of cars and the index of the selected car. init must run
 * before any getter or setter, because each one first checks the static preferences field and
 * throws an uninitialized-property exception while it is still null. Each key is kept with its
 * default value in a Pair, and getters pass the second element as the fallback. Setters write
 * through an editor and call apply, which updates the in-memory values at once and persists them
 * in the background.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import model.Car;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

public final class AppPreferences {
    public static final AppPreferences instance = new AppPreferences();
    /**
     * Assigned only by init and null until then; every accessor throws rather than use it.
     */
    private static SharedPreferences preferences;

    /**
     * The default is null, so a store that never saved a list hands Gson a null string.
     */
    private static final Pair<String, String> carListKey = new Pair<>("car_list", null);
    /**
     * Index into the list returned by getCarList; the default 0 picks the first car.
     */
    private static final Pair<String, Integer> selectedCarKey = new Pair<>("car_selected", 0);
    private static final Pair<String, Boolean> appLockKey = new Pair<>("app_lock", false);
    /**
     * The default is null, so getAppPin returns null until setAppPin stores a value.
     */
    private static final Pair<String, String> appPinKey = new Pair<>("app_pin", null);

    private AppPreferences() {}

    public final boolean isAppLocked() {
        SharedPreferences preferences = AppPreferences.preferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            preferences = null;
        }
        Pair<String, Boolean> key = appLockKey;
        return preferences.getBoolean(key.getFirst(), key.getSecond());
    }

    public final String getAppPin() {
        String key = appPinKey.getFirst();
        SharedPreferences preferences = AppPreferences.preferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            preferences = null;
        }
        return preferences.getString(key, null);
    }

    public final List<Car> getCarList() {
        // CarListType carries the generic element type, so Gson builds Car objects rather than
        // untyped maps.
        Type type = (new CarListType()).getType();
        Gson jsonConverter = new Gson();
        SharedPreferences preferences = AppPreferences.preferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            preferences = null;
        }
        Pair<String, String> key = carListKey;
        // When the converter returns null, callers get CollectionsKt.emptyList() instead.
        List<Car> carList = jsonConverter.fromJson(preferences.getString(key.getFirst(), key.getSecond()), type);
        return carList == null ? CollectionsKt.emptyList() : carList;
    }

    public final int getSelectedCar() {
        SharedPreferences preferences = AppPreferences.preferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            preferences = null;
        }
        Pair<String, Integer> key = selectedCarKey;
        return preferences.getInt(key.getFirst(), key.getSecond());
    }

    public final void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // MODE_PRIVATE limits the file to this app, and the file name is fixed, so every call
        // reaches the same store.
        SharedPreferences sharedPreferences = context.getSharedPreferences("snipermax", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026           MODE\n        )");
        preferences = sharedPreferences;
    }

    public final void setAppLock(boolean value) {
        SharedPreferences preferences = AppPreferences.preferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            preferences = null;
        }
        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean(appLockKey.getFirst(), value);
        editor.apply();
    }

    public final void setAppPin(String value) {
        SharedPreferences preferences = AppPreferences.preferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            preferences = null;
        }
        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString(appPinKey.getFirst(), value);
        editor.apply();
    }

    /**
     * Replaces the whole stored list with one string, so a caller changing one car must read the
     * list, edit it and write it all back, as sendSms does.
     */
    public final void setCarList(List<Car> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences preferences = AppPreferences.preferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            preferences = null;
        }
        String key = carListKey.getFirst();
        // A new Gson is made on each call, and the list is serialized in full every time.
        String json = (new Gson()).toJson(value);

        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString(key, json);
        editor.apply();
    }

    public final void setSelectedCar(int value) {
        SharedPreferences preferences = AppPreferences.preferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            preferences = null;
        }
        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        // Nothing checks the index against the car list size, and readers such as sendSms index
        // the list directly.
        editor.putInt(selectedCarKey.getFirst(), value);
        editor.apply();
    }
}
