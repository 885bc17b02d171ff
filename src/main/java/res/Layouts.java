package res;

import sk.valretix.snipermax.R;

/**
 * Layouts the page indicator inflates.
 */
public final class Layouts {
    public static final int indicatorList = R.layout.indicator_list;

    private Layouts() {
    }
}
