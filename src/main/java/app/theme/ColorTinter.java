/*
 * Shifts a color toward a theme accent by an amount that grows with speed. It does so only when
 * tinting is on in preferences and the color matches the configured target. Every setting is read
 * once in the constructor, so a preference change needs a new instance.
 */
package app.theme;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import helpers.PrefsHelper;
import keys.PrefKeys;
import theme.ThemeUtils;

public class ColorTinter {

    private final boolean enabled;
    private final float density;
    private final int accentColor;
    private final int targetColor;

    public ColorTinter(Context ctx) {
        enabled = PrefsHelper.getBoolean(ctx, PrefKeys.TINT_ENABLED, false);
        accentColor = ThemeUtils.resolveAttrOrDefault(ctx, PrefKeys.TINT_COLOR, 0); // tinting color
        targetColor = ThemeUtils.resolveAttrOrDefault(ctx, PrefKeys.TARGET_COLOR, 0); // target to check if tinting is needed
        density = ctx.getResources().getDisplayMetrics().density;
    }

    public float alphaFor(float speedKmh){
        if (density <= 0f || speedKmh <= 0f) return 0f;

        // Example: density 2 and 20 km/h give dp 10, log1p(10) about 2.398, raw about 12.79 and
        // alpha about 0.128. The cap of 1 applies only once raw reaches 100.
        float dp = speedKmh / density;

        float raw = 2f + 4.5f * (float) Math.log1p(dp);
        return Math.min(raw / 100f, 1f);
    }
    public int tint(int color, float speedKmh) {
        float alphaF = alphaFor(speedKmh);
        int originalAlpha = Color.alpha(color);
        int tinted = ThemeUtils.applyAlpha(
                ColorUtils.setAlphaComponent(color, 255),
                accentColor,
                alphaF
        );
        return ColorUtils.setAlphaComponent(tinted, originalAlpha);
    }
    public int tintIfEnabled(int color, float speedKmh) {
        if (!enabled || !matchesTarget(color)) return color;
        return tint(color, speedKmh);
    }
    /**
     * The color is made opaque before comparing, so its own alpha is ignored; a target with alpha
     * below 255 therefore never matches.
     */
    private boolean matchesTarget(int color) {
        return ColorUtils.setAlphaComponent(color, 255) == targetColor;
    }
    public boolean isEnabled() {
        return enabled;
    }
}
