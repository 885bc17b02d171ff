/*
 * Tests small app helpers one by one. themed wraps the application in AppTheme, so attribute
 * lookups resolve to PRIMARY and ACCENT. The tinter tests switch tinting on through the default
 * shared preferences before the tinter is built. The check box test instead launches the app from
 * the launcher and opens App settings from the drawer, because it needs the check box as the
 * screen inflates it.
 */
package sk.valretix.snipermax;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.CheckBox;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.expandable.ExpandableWidget;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.theme.ColorTinter;
import app.thread.MainThreadHandlers;
import app.util.ThrowableSuppressor;
import app.ui.TintedCheckBox;
import keys.PrefKeys;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.random.Random;
import sk.valretix.snipermax.activities.AppSettingsActivity;
import theme.ThemeUtils;
import ui.expand.ExpandableHelper;

/**
 * ThrowableSuppressor, MainThreadHandlers, ColorTinter and ThemeUtils, ExpandableHelper,
 * TintedCheckBox. ThrowableSuppressor runs under Robolectric: kotlin's Random looks up
 * Android's Build when first used, which outside the sandbox breaks later Robolectric tests.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    /**
     * The colours AppTheme gives colorPrimary and colorAccent, as the ThemeUtils assertions
     * confirm.
     */
    private static final int PRIMARY = 0xFF1E2A38;
    private static final int ACCENT = 0xFFE53935;

    private static Context themed() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    @Test
    public void suppressorAddsSuppressedAndMakesAWorkingRandom() {
        ThrowableSuppressor suppressor = new ThrowableSuppressor();
        Exception cause = new Exception("cause");
        Exception extra = new IllegalStateException("extra");

        suppressor.addSuppressed(cause, extra);

        assertArrayEquals(new Throwable[] {extra}, cause.getSuppressed());
        Random random = suppressor.defaultPlatformRandom();
        for (int i = 0; i < 50; i++) {
            // The upper bound is exclusive, so 50 draws must all fall in 3 to 6.
            int n = random.nextInt(3, 7);
            assertTrue(n >= 3 && n < 7);
        }
    }

    @Test
    public void handlersRunPostedWorkOnTheirLooper() {
        HandlerThread thread = new HandlerThread("work");
        thread.start();
        Looper looper = thread.getLooper();
        for (boolean async : new boolean[] {false, true}) {
            // A one-element array lets the lambda report which looper ran it.
            Looper[] ranOn = new Looper[1];
            MainThreadHandlers.INSTANCE.createHandler(looper, async).post(() -> ranOn[0] = Looper.myLooper());
            // Robolectric's background looper runs posted work only when idled, so the check
            // follows the idle.
            shadowOf(looper).idle();
            assertSame(looper, ranOn[0]);
        }
        // The worker thread is quit only after both the plain and the async handler have been
        // checked.
        thread.quit();

        List<Looper> ran = new ArrayList<>();
        // The dispatcher's work runs only once the main looper is idled, and then on the main
        // looper.
        MainThreadHandlers.INSTANCE.getDispatcher().dispatch(EmptyCoroutineContext.INSTANCE, () -> ran.add(Looper.myLooper()));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(Looper.getMainLooper()), ran);
    }

    @Test
    public void tinterLeavesColoursAloneWhenDisabled() {
        ColorTinter tinter = new ColorTinter(themed());

        // With no preference stored, tinting is off and any colour comes back unchanged.
        assertFalse(tinter.isEnabled());
        assertEquals(PRIMARY, tinter.tintIfEnabled(PRIMARY, 120f));
    }

    @Test
    public void enabledTinterBlendsOnlyTheTargetTowardsTheAccentKeepingAlpha() {
        // commit writes synchronously, so the preference is in place when the tinter is built on
        // the next line.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(PrefKeys.TINT_ENABLED, true).commit();
        ColorTinter tinter = new ColorTinter(themed());
        float fraction = tinter.alphaFor(120f);
        assertTrue(fraction > 0f && fraction < 1f);

        // The target is PRIMARY at alpha 0x80, which shows that tinting matches on RGB and keeps
        // the input alpha.
        int target = ColorUtils.setAlphaComponent(PRIMARY, 0x80);
        int tinted = tinter.tintIfEnabled(target, 120f);

        // The expected value is opaque PRIMARY blended toward ACCENT by the fraction. The result
        // keeps alpha 0x80 and matches each channel within 1 to allow for rounding.
        int expected = ColorUtils.blendARGB(PRIMARY, ACCENT, fraction);
        assertEquals(0x80, Color.alpha(tinted));
        assertEquals(Color.red(expected), Color.red(tinted), 1);
        assertEquals(Color.green(expected), Color.green(tinted), 1);
        assertEquals(Color.blue(expected), Color.blue(tinted), 1);
        // White is not the target colour, so it passes through even with tinting on. At 0f the
        // target also comes back unchanged.
        assertEquals(Color.WHITE, tinter.tintIfEnabled(Color.WHITE, 120f));
        assertEquals(target, tinter.tintIfEnabled(target, 0f));
    }

    @Test
    public void themeUtilsResolveAttributesWithADefault() {
        Context context = themed();

        assertEquals(ACCENT, ThemeUtils.resolveAttrOrDefault(context, R.attr.colorAccent, 7));
        // When the attribute gives no colour, the given default 7 is returned.
        assertEquals(7, ThemeUtils.resolveAttrOrDefault(context, R.attr.useMaterialThemeColors, 7));
        assertEquals(PRIMARY, ThemeUtils.getAttrColor(new View(context), R.attr.colorPrimary));
        assertEquals(ACCENT, ThemeUtils.resolveAttrByName(context, 0, "colorAccent"));
    }

    /**
     * isExpanded and setExpanded do nothing, so all the expanded state under test lives in
     * ExpandableHelper.
     */
    private static class Widget extends View implements ExpandableWidget {
        Widget(Context context) {
            super(context);
        }

        public boolean isExpanded() {
            return false;
        }

        public boolean setExpanded(boolean expanded) {
            return false;
        }
    }

    @Test
    public void expandableStateRoundTripsAndAnExpandedRestoreTellsTheCoordinator() {
        List<View> told = new ArrayList<>();
        // Overrides the coordinator's notification so that every view the helper reports is
        // recorded in told.
        CoordinatorLayout parent = new CoordinatorLayout(themed()) {
            @Override
            public void dispatchDependentViewsChanged(View view) {
                told.add(view);
            }
        };
        Widget widget = new Widget(parent.getContext());
        parent.addView(widget);
        ExpandableHelper saved = new ExpandableHelper(widget);
        saved.setExpandedComponentId(42);
        // The state bundle carries the component id. Restoring it into a new helper returns 42
        // without any notification, because the saved state was not expanded.
        Bundle state = saved.saveState();

        ExpandableHelper restored = new ExpandableHelper(widget);
        restored.restoreState(state);
        assertEquals(42, restored.getExpandedComponentId());
        assertFalse(restored.isExpanded());
        assertTrue(told.isEmpty());

        // Setting the "expanded" key to true makes the next restore expand and tell the
        // coordinator once, about the widget.
        state.putBoolean("expanded", true);
        restored.restoreState(state);
        assertTrue(restored.isExpanded());
        assertEquals(List.of(widget), told);
    }

    @Test
    public void appLockCheckBoxTakesTheThemesStateColours() {
        AppStart.saveCars(AppStart.car("Skoda Octavia", "+421900123456", "1234", 0));
        Activity main = AppStart.launch();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_app_settings, 0);
        AppSettingsActivity settings = AppStart.opened(main, AppSettingsActivity.class);

        CheckBox appLock = settings.findViewById(R.id.app_lock);
        assertTrue(appLock instanceof TintedCheckBox);
        ColorStateList tint = CompoundButtonCompat.getButtonTintList(appLock);
        assertNotNull(tint);
        int activated = MaterialColors.getColor(appLock, R.attr.colorControlActivated);
        int surface = MaterialColors.getColor(appLock, R.attr.colorSurface);
        int onSurface = MaterialColors.getColor(appLock, R.attr.colorOnSurface);
        int enabled = android.R.attr.state_enabled;
        int checked = android.R.attr.state_checked;
        // Enabled and checked gives colorControlActivated. Enabled and unchecked gives onSurface
        // at 54 percent over surface, and checked but disabled gives it at 38 percent.
        assertEquals(activated, tint.getColorForState(new int[] {enabled, checked}, 0));
        assertEquals(MaterialColors.layer(surface, onSurface, 0.54f), tint.getColorForState(new int[] {enabled}, 0));
        assertEquals(MaterialColors.layer(surface, onSurface, 0.38f), tint.getColorForState(new int[] {checked}, 0));
    }

    @Test
    public void buttonTintAttributeApplies() {
        TintedCheckBox box = new TintedCheckBox(themed(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.buttonTint, "@color/colorAccent").build());

        assertEquals(ACCENT, CompoundButtonCompat.getButtonTintList(box).getDefaultColor());
    }
}
