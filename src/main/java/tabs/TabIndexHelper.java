/*
 * Immutable: the index is fixed at construction and getIndex returns it unchanged.
 */
package tabs;

/**
 * Position of a page, handed to BaseFragmentPagerAdapter.getItem.
 */
public final class TabIndexHelper {
    private final int index;

    public TabIndexHelper(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }
}
