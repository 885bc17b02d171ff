package res;

import sk.valretix.snipermax.R;

/**
 * Sizes the page indicator is laid out with.
 */
public final class Dimens {
    public static final int indicatorSize = R.dimen.indicator_size;
    public static final int indicatorMargin = R.dimen.indicator_margin;
    public static final int indicatorPadding = R.dimen.indicator_padding;

    private Dimens() {
    }
}
