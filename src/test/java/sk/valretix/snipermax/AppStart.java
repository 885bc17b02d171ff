/*
 * Drives the app under Robolectric the way the launcher, the system and a user would. Tests first
 * store cars through AppPreferences. launch then resolves the manifest's launcher activity, and
 * start together with follow walks the chain of activities that finish after opening another,
 * until one stays. Robolectric's shadows record every started intent, and nextSms, assertSms and
 * opened take intents off those queues. Each intent can therefore be read only once, and a check
 * must come after the click that starts it.
 */
package sk.valretix.snipermax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.prefs.AppPreferences;
import model.Car;

/**
 * Starts the app the way the launcher does, and the screens it opens the way the system would.
 */
public final class AppStart {
    private AppStart() {
    }

    /** Saves cars as the app stores them, before the app starts. */
    public static void saveCars(Car... cars) {
        // Copies the varargs into a growable ArrayList rather than storing the fixed-size list
        // that Arrays.asList returns.
        AppPreferences.instance.setCarList(new ArrayList<>(Arrays.asList(cars)));
    }

    public static Car car(String name, String number, String pin, int mode) {
        // Every test car gets the same list, with one fixed number and two empty strings, plus an
        // empty list and an empty string; only name, number, pin and mode vary.
        return new Car(name, number, pin, mode, new ArrayList<>(Arrays.asList("+421900000001", "", "")), new ArrayList<>(), "");
    }

    /** The manifest's launcher activity, started and followed to the first screen that stays. */
    public static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // Resolved against the manifest Robolectric loaded; if no launcher activity matches,
        // get(0) throws IndexOutOfBoundsException.
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, 0);
        // Copying main keeps the MAIN action and LAUNCHER category, so the activity sees the same
        // intent a launcher would send.
        Intent intent = new Intent(main).setClassName(context, found.get(0).activityInfo.name);
        return follow(start(intent));
    }

    /** Creates, starts and resumes the activity an intent names. */
    public static Activity start(Intent intent) {
        try {
            // The intent must name an explicit component, and asSubclass throws ClassCastException
            // if that class is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, post-create, resume and visible. Idling the main looper
            // afterwards runs work the activity posted, such as a redirect to the next screen.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            ShadowLooper.idleMainLooper();
            return activity;
        } catch (ClassNotFoundException e) {
            // An unknown class name becomes a test failure rather than a checked exception every
            // caller would have to declare.
            throw new AssertionError(e);
        }
    }

    /** While the activity has finished after opening another screen, moves on to that screen. */
    public static Activity follow(Activity activity) {
        // A finishing activity that opened nothing is returned as it is; a locked start that ends
        // on a biometric error stops here on the splash screen.
        while (activity.isFinishing()) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                return activity;
            }
            activity = start(next);
        }
        return activity;
    }

    /** The car the app has selected, as stored now. */
    public static Car selected() {
        // Indexes the stored list with the stored selection, so a selection past the list's end
        // throws.
        return AppPreferences.instance.getCarList().get(AppPreferences.instance.getSelectedCar());
    }

    /** The next SMS intent the app started, skipping the screens started before it; null if none. */
    public static Intent nextSms() {
        Intent next;
        do {
            // Intents that are not ACTION_SENDTO are taken off the queue and dropped, so later
            // helpers no longer see them.
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && !Intent.ACTION_SENDTO.equals(next.getAction()));
        return next;
    }

    /** Checks that the next SMS goes to the number with the body, which starts with the PIN. */
    public static void assertSms(String number, String body) {
        Intent sms = nextSms();
        assertNotNull("no SMS was started", sms);
        // The recipient is checked as the full URI string with the smsto: scheme, so a formatting
        // change to the number fails here.
        assertEquals("smsto:" + number, sms.getData().toString());
        assertEquals(body, sms.getStringExtra("sms_body"));
    }

    /** Starts the screen this activity opened last, which must be of the given type. */
    public static <T extends Activity> T opened(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // When nothing was started, the message reports null as what was opened.
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to be opened, got " + next);
        }
        return type.cast(start(next));
    }
}
