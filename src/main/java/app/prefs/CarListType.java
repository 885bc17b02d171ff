package app.prefs;

import java.util.List;

import model.Car;

import p1.a_2;

/**
 * Subclassing keeps List<? extends Car> in the generic superclass, where it can be read at
 * runtime.
 */
public final class CarListType extends a_2<List<? extends Car>> {
    CarListType() {
        super();
    }
}
