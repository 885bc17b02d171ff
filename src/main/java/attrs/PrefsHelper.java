/*
 * Looks up theme attributes: resolveAttr does the lookup, and the other two methods read its data
 * field, with 0 standing for an unset attribute.
 */
package attrs;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

/**
 * Resolves theme attributes.
 */
public final class PrefsHelper {
    private PrefsHelper() {
    }

    /**
     * The attribute's value in the context's theme, or null when the theme does not set it.
     */
    public static TypedValue resolveAttr(Context context, int resid) {
        TypedValue tv = new TypedValue();
        // Passing true for resolveRefs follows references, so data holds the final value rather
        // than another resource ID.
        return context.getTheme().resolveAttribute(resid, tv, true) ? tv : null;
    }

    /**
     * The attribute's data, for a colour attribute the colour, in the view's theme; 0 when unset.
     */
    public static int resolveViewAttr(View view, int resid) {
        TypedValue tv = resolveAttr(view.getContext(), resid);
        return tv != null ? tv.data : 0;
    }

    /**
     * Like resolveViewAttr, for the app's attribute of that name, or resid when the app has none.
     */
    public static int resolveAttrByName(Context context, int resid, String attrName) {
        // getIdentifier returns 0 when the package defines no attr of that name, and resid is then
        // used instead.
        int id = context.getResources().getIdentifier(attrName, "attr", context.getPackageName());
        TypedValue tv = resolveAttr(context, id != 0 ? id : resid);
        return tv != null ? tv.data : 0;
    }
}
