/*
 * A checkbox that can tint its box from the theme's activated, surface and on-surface colors. The
 * constructor wraps the context in the theme overlay, applies any buttonTint given in XML and
 * reads the useMaterialThemeColors attribute without acting on it. onAttachedToWindow later
 * applies the theme tint only if that flag is on and no tint has been set, so an explicit
 * buttonTint wins. The theme tint list is built once and cached for later calls.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialResources;

import com.google.android.material.internal.ThemeEnforcement;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;


public class TintedCheckBox extends AppCompatCheckBox {
    private static final int DEFAULT_STYLE = R.style.Widget_MaterialComponents_CompoundButton_CheckBox;
    /**
     * Rows are matched in order and the first match wins; a negative attribute means that state
     * must be off. Each row pairs by index with a color in getMaterialThemeColorsTintList.
     */
    private static final int[][] CHECK_STATES = new int[][]{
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
    /**
     * The theme tint is built lazily and reused by every later call; it is not rebuilt if the
     * theme changes afterwards.
     */
    private ColorStateList tintList;

    public TintedCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.checkboxStyle);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (tintList != null) {
            return tintList;
        }

        int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
        int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
        int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);

        int[] themeEnabledColors;

        // Each color is the activated or on-surface color laid over the surface color at the given
        // alpha; both disabled states get the same color.
        themeEnabledColors = new int[]{
                // Enabled and Checked
                MaterialColors.layer(colorSurface, colorControlActivated, MaterialColors.ALPHA_FULL),
                // Enabled and Unchecked
                MaterialColors.layer(colorSurface, colorOnSurface, MaterialColors.ALPHA_MEDIUM),
                // Disabled and Checked
                MaterialColors.layer(colorSurface, colorOnSurface, MaterialColors.ALPHA_DISABLED),
                // Disabled and Unchecked
                MaterialColors.layer(colorSurface, colorOnSurface, MaterialColors.ALPHA_DISABLED)
        };

        tintList = new ColorStateList(CHECK_STATES, themeEnabledColors);
        return tintList;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Applies the theme tint only when the flag is set and CompoundButtonCompat.getButtonTintList returns null for this view.
        if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Turning the flag off clears any button tint, including one that came from XML.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }

    public TintedCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        // Wrapping the context first makes getContext return the themed context used to resolve
        // the attributes below.
        super(MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, DEFAULT_STYLE), attrs, defStyleAttr);

        Context themedContext = getContext();

        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(themedContext, attrs, R.styleable.MaterialCheckBox, defStyleAttr, DEFAULT_STYLE);
        if (attributes.hasValue(R.styleable.MaterialCheckBox_buttonTint)) {
            CompoundButtonCompat.setButtonTintList(
                    this,
                    MaterialResources.getColorStateList(themedContext, attributes, R.styleable.MaterialCheckBox_buttonTint)
            );
        }
        // The flag is only stored here; the theme tint is applied on attach, after any XML tint
        // has already been set.
        useMaterialThemeColors = attributes.getBoolean(R.styleable.MaterialCheckBox_useMaterialThemeColors, false);
        attributes.recycle();
    }
}
