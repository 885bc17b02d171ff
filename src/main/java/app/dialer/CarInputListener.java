/*
 * Steps pass their values as varargs, so each step decides how many strings it sends.
 */
package app.dialer;

/**
 * Host of the car input fragments. Each fragment hands on what was entered, or the chosen setting
 * key, as strings in its own fixed order.
 */
public interface CarInputListener {
    void onConfigSelected(String... strings);
}
