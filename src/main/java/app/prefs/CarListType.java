/*
 * Captures the List of Car element type for Gson deserialization.
 */
package app.prefs;

import java.util.List;

import model.Car;

import com.google.gson.reflect.TypeToken;

public final class CarListType extends TypeToken<List<? extends Car>> {
    CarListType() {
        super();
    }
}
