/*
 * Has one method, refreshSelectedCar, which takes no arguments, so the implementer reads the
 * selection itself.
 */
package listeners;

/**
 * Screen that shows the selected car and reloads it on request.
 */
public interface SelectedCarListener {
    void refreshSelectedCar();
}
