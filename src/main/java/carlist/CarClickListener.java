/*
 * Callbacks a car row uses to report edit and selection taps by position.
 */
package carlist;

public interface CarClickListener {
    void onCarEdit(int position);

    void onCarSelected(int position);
}
