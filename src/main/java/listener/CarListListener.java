/*
 * CarListFragment calls onCarChanged on resume and after each selection.
 */
package listener;

/**
 * Host of the car list, told when another car has been selected.
 */
public interface CarListListener {
    void onCarChanged();
}
