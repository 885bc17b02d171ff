package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.n0_2;
import androidx.core.widget.d_2;

import c1.c_2;

import com.google.android.material.internal.p_2;

import h1.a_2;

import p0.b_2;
import p0.j_2;
import p0.k_2;

/**
 * Checkbox whose button tint can follow theme colours; the flag is only read in the constructor
 * and applied when the view is attached.
 */
public class TintedCheckBox extends n0_2 {
    private static final int DEFAULT_STYLE = j_2.p;
    /**
     * The row order here must match the colour order in getMaterialThemeColorsTintList, since each
     * state set is paired with the colour at the same index.
     */
    private static final int[][] ENABLED_STATES = new int[][]{
            // Enabled and Checked
            {android.R.attr.state_enabled, android.R.attr.state_checked},
            // Enabled and Unchecked
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            // Disabled and Checked
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            // Disabled and Unchecked
            {-android.R.attr.state_enabled, -android.R.attr.state_checked},
    };
    private boolean useMaterialThemeColors;
    private ColorStateList tintList;

    public TintedCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, b_2.x);
    }

    /**
     * Built once and cached, so the theme colours are resolved from the first call's context and
     * later theme changes are not picked up.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (tintList != null) {
            return tintList;
        }

        int colorControlActivated = v0.a_2.c(this, b_2.f);
        int colorSurface = v0.a_2.c(this, b_2.h);
        int colorOnSurface = v0.a_2.c(this, b_2.k);

        int[] themeEnabledColors;

        themeEnabledColors = new int[]{
                // Enabled and Checked
                v0.a_2.f(colorOnSurface, colorControlActivated, 1.0f),
                // Enabled and Unchecked
                v0.a_2.f(colorOnSurface, colorSurface, 0.54f),
                // Disabled and Checked
                v0.a_2.f(colorOnSurface, colorSurface, 0.38f),
                // Disabled and Unchecked
                v0.a_2.f(colorOnSurface, colorSurface, 0.38f)
        };

        tintList = new ColorStateList(ENABLED_STATES, themeEnabledColors);
        return tintList;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Applies the theme tint only when the flag is set and d_2.b returns null for this view.
        if (useMaterialThemeColors && d_2.b(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            d_2.c(this, getMaterialThemeColorsTintList());
        } else {
            d_2.c(this, null);
        }
    }

    public TintedCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        // The context is wrapped before super runs, so everything below must use getContext()
        // rather than the constructor parameter.
        super(a_2.c(context, attrs, defStyleAttr, DEFAULT_STYLE), attrs, defStyleAttr);

        Context context2 = getContext();

        TypedArray attributes = p_2.h(context2, attrs, k_2.d3, defStyleAttr, DEFAULT_STYLE);
        // An explicit tint attribute is applied right away; the theme-colour flag is only stored
        // here.
        if (attributes.hasValue(k_2.e3)) {
            d_2.c(
                    this,
                    c_2.a(context2, attributes, k_2.e3)
            );
        }
        useMaterialThemeColors = attributes.getBoolean(k_2.f3, false);
        // The array is recycled after the last read, so no attribute can be read past this point.
        attributes.recycle();
    }
}
