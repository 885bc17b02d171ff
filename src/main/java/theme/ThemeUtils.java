/*
 * Static helpers that resolve theme attributes through PrefsHelper and blend colors by alpha
 * compositing. blendViewColors chains them: it resolves two attribute colors on a view and lays
 * the second over the first at a scaled opacity.
 */
package theme;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import attrs.PrefsHelper;

public class ThemeUtils {
    public static int resolveAttrByName(Context context, int resid, String attrName) {
        return PrefsHelper.resolveAttrByName(context, resid, attrName);
    }

    public static int getAttrColor(View view, int resid) {
        return PrefsHelper.resolveViewAttr(view, resid);
    }

    public static int resolveAttrOrDefault(Context context, int resid, int def) {
        TypedValue tv = PrefsHelper.resolveAttr(context, resid);
        // A null lookup result falls back to def. Otherwise the raw data word is returned, which
        // for a color attribute is its ARGB value.
        return tv != null ? tv.data : def;
    }

    public static int getViewAttrOrDefault(View view, int resid, int def) {
        return resolveAttrOrDefault(view.getContext(), resid, def);
    }

    public static int compositeColor(int background, int overlay) {
        // ColorUtils takes the foreground first, so overlay is drawn over background.
        return ColorUtils.compositeColors(overlay, background);
    }

    public static int applyAlpha(int base, int color, float alpha) {
        // Scales the color's own alpha. For example, alpha 255 with a factor of 0.5 gives
        // round(127.5) = 128.
        int a = Math.round(Color.alpha(color) * alpha);
        int c = ColorUtils.setAlphaComponent(color, a);
        return compositeColor(base, c);
    }

    public static int blendViewColors(View view, int base, int overlay, float alpha) {
        int baseColor = getAttrColor(view, base);
        int overlayColor = getAttrColor(view, overlay);
        return applyAlpha(baseColor, overlayColor, alpha);
    }
}
