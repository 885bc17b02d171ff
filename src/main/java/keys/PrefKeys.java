/*
 * Holds only constants for the speed tint, and the private constructor blocks instances; the int
 * values are theme attribute IDs, not colours.
 */
package keys;

import sk.valretix.snipermax.R;

/**
 * Preference key and theme attributes of the speed tint.
 */
public final class PrefKeys {
    /** Boolean preference that switches the tint on. */
    public static final String TINT_ENABLED = "tint_enabled";
    /** Colour blended in. */
    public static final int TINT_COLOR = R.attr.colorAccent;
    /** Only this colour is tinted. */
    public static final int TARGET_COLOR = R.attr.colorPrimary;

    private PrefKeys() {
    }
}
