/*
 * Tests the locked start and the app lock switch in App settings. startLocked stores one car, app
 * PIN 1234, the lock on and whether biometrics are available, and then the test launches. When
 * biometrics are available the splash shows a biometric prompt; otherwise it shows a PIN dialog.
 * openAppSettings launches unlocked so that the main screen is reached, and only then sets the
 * lock state and biometrics for the settings screen. The prompt, dialog and toast are read from
 * Robolectric's static shadows as the latest one shown.
 */
package sk.valretix.snipermax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.prefs.AppPreferences;
import sk.valretix.snipermax.activities.AppSettingsActivity;
import sk.valretix.snipermax.activities.MainActivity;
import sk.valretix.snipermax.activities.SplashActivity;

/** The locked start, and the app lock in App settings. */
@RunWith(RobolectricTestRunner.class)
public class LockTest {
    /**
     * The shared preferences singleton the app reads, so values set here are the ones the screens
     * see.
     */
    private static final AppPreferences PREFS = AppPreferences.instance;

    @Test
    public void lockedStartWithBiometricsOpensTheMainScreenOnSuccess() {
        startLocked(true);
        Activity splash = AppStart.launch();

        assertTrue(splash instanceof SplashActivity);
        // The splash stays open while the prompt is shown, and after one rejected attempt it still
        // stays.
        assertFalse(splash.isFinishing());
        BiometricPrompt prompt = ShadowBiometricPrompt.getCurrentPrompt();
        assertEquals("The app is locked", prompt.getTitle().toString());
        assertEquals("Confirm it is you to continue", prompt.getSubtitle().toString());
        assertEquals("Cancel", prompt.getNegativeButtonText().toString());
        rejectPrompt(false);
        assertFalse(splash.isFinishing());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        ShadowLooper.idleMainLooper();
        // After a successful authentication and an idle, follow walks from the finishing splash to
        // the main screen.
        assertTrue(AppStart.follow(splash) instanceof MainActivity);
    }

    @Test
    public void lockedStartFinishesWithoutTheMainScreenOnBiometricError() {
        startLocked(true);
        Activity splash = AppStart.launch();
        rejectPrompt(true);
        assertTrue(splash.isFinishing());
        // After a biometric error the splash finishes without starting anything, which leaves the
        // user out of the app.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void lockedStartWithoutBiometricsAsksTheAppPin() {
        startLocked(false);
        Activity splash = AppStart.launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();

        assertTrue(dialog.isShowing());
        // The dialog cannot be cancelled, so the only way past it is the right PIN.
        assertFalse(shadowOf(dialog).isCancelable());
        // An empty entry keeps the dialog open without a wrong-PIN toast.
        enterPin(dialog, "");
        assertTrue(dialog.isShowing());
        assertNull(ShadowToast.getLatestToast());
        enterPin(dialog, "0000");
        assertWrongPin(dialog);
        // The app PIN 1234 unlocks; the car's own PIN, 1111, plays no part.
        enterPin(dialog, "1234");
        assertFalse(dialog.isShowing());
        assertTrue(AppStart.follow(splash) instanceof MainActivity);
    }

    @Test
    public void appSettingsTurnsTheLockOffAndOnWithThePin() {
        AppSettingsActivity settings = openAppSettings(true, false);
        CheckBox lock = settings.findViewById(R.id.app_lock);

        assertEquals("Skoda", ((TextView) settings.findViewById(R.id.selected_car)).getText().toString());
        assertTrue(lock.isChecked());
        // Nothing is asked until the check box is clicked.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        lock.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Turning the lock off without biometrics asks for the current PIN, and a wrong one keeps
        // the lock on.
        enterPin(dialog, "0000");
        assertWrongPin(dialog);
        assertTrue(PREFS.isAppLocked());
        enterPin(dialog, "1234");
        assertFalse(dialog.isShowing());
        assertFalse(PREFS.isAppLocked());

        // Turning the lock back on asks for a new PIN, and the entry becomes the stored app PIN.
        lock.performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        enterPin(dialog, "5678");
        assertFalse(dialog.isShowing());
        assertEquals("5678", PREFS.getAppPin());
        assertTrue(PREFS.isAppLocked());
        settings.findViewById(R.id.back_button).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void appSettingsEmptyNewPinChangesNothingButClosesTheDialog() {
        AppSettingsActivity settings = openAppSettings(false, false);
        ((CheckBox) settings.findViewById(R.id.app_lock)).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();

        // An empty new PIN closes the dialog but leaves both the lock and the old PIN as they
        // were.
        enterPin(dialog, "");
        assertFalse(dialog.isShowing());
        assertFalse(PREFS.isAppLocked());
        assertEquals("1234", PREFS.getAppPin());
    }

    @Test
    public void appSettingsWithBiometricsLocksAtOnceAndAsksThePromptToUnlock() {
        AppSettingsActivity settings = openAppSettings(false, true);
        CheckBox lock = settings.findViewById(R.id.app_lock);

        // With biometrics, turning the lock on takes effect at once without a dialog, while
        // turning it off goes through the prompt.
        lock.performClick();
        assertTrue(PREFS.isAppLocked());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        lock.performClick();
        rejectPrompt(false);
        assertFalse(settings.isFinishing());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        ShadowLooper.idleMainLooper();
        assertFalse(PREFS.isAppLocked());
        assertFalse(settings.isFinishing());
    }

    @Test
    public void appSettingsClosesWithTheLockKeptOnBiometricError() {
        AppSettingsActivity settings = openAppSettings(true, true);
        ((CheckBox) settings.findViewById(R.id.app_lock)).performClick();
        // A biometric error while turning the lock off keeps it on and closes the settings screen.
        rejectPrompt(true);
        assertTrue(PREFS.isAppLocked());
        assertTrue(settings.isFinishing());
    }

    /** Ends the shown biometric prompt with an error, or with one rejected attempt. */
    private static void rejectPrompt(boolean error) {
        if (error) {
            // Ends the session as if the user cancelled; the "Cancel" text is the error message
            // passed along.
            ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancel");
        } else {
            ShadowBiometricPrompt.failCurrentSessionOnce();
        }
        // The prompt's callbacks are posted to the main looper, so idling lets the app react
        // before the test checks.
        ShadowLooper.idleMainLooper();
    }

    /** Robolectric's biometric manager reports biometrics available unless told otherwise. */
    private static void biometrics(boolean available) {
        // Shadow.extract reaches the shadow of the system BiometricManager, which decides what the
        // app is told.
        ShadowBiometricManager manager = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        manager.setCanAuthenticate(available);
    }

    private static void startLocked(boolean biometrics) {
        AppStart.saveCars(AppStart.car("Skoda", "+421900123456", "1111", 0));
        PREFS.setAppPin("1234");
        PREFS.setAppLock(true);
        biometrics(biometrics);
    }

    /** Starts the app unlocked, stores the lock state and opens App settings from the drawer. */
    private static AppSettingsActivity openAppSettings(boolean locked, boolean biometrics) {
        AppStart.saveCars(AppStart.car("Skoda", "+421900123456", "1111", 0));
        // The lock is stored off before launch so that the launch reaches the main screen without
        // a prompt or dialog.
        PREFS.setAppLock(false);
        Activity main = AppStart.launch();
        PREFS.setAppPin("1234");
        PREFS.setAppLock(locked);
        biometrics(biometrics);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_app_settings, 0);
        return AppStart.opened(main, AppSettingsActivity.class);
    }

    private static void enterPin(AlertDialog dialog, String pin) {
        ((TextView) dialog.findViewById(R.id.edit_text_pin)).setText(pin);
        dialog.findViewById(R.id.button_enter).performClick();
        // Idling runs the work posted by the click before the test checks the dialog and the
        // toast.
        ShadowLooper.idleMainLooper();
    }

    private static void assertWrongPin(AlertDialog dialog) {
        assertTrue(dialog.isShowing());
        // A wrong PIN clears the entry field and keeps the dialog open.
        assertEquals("", ((TextView) dialog.findViewById(R.id.edit_text_pin)).getText().toString());
        assertEquals("Wrong PIN", ShadowToast.getTextOfLatestToast());
    }
}
