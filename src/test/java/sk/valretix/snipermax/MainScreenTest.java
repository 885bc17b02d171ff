/*
 * Drives the main screen under Robolectric: each test stores cars through AppStart, launches the
 * app, taps views and then checks the SMS bodies, started intents and texts that result. Every
 * action helper performs its click or state change and then idles the main looper, so posted work
 * and dialog dismissals finish before the asserts run. Expected SMS bodies are the car's PIN
 * followed by the command, so PIN 1234 gives "1234 GPS ON". The car list and the selected index
 * are changed through AppStart and AppPreferences. After such a change, the activity is paused and
 * resumed through comeBack before the screen is checked.
 */
package sk.valretix.snipermax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.prefs.AppPreferences;
import model.Car;
import model.Message;
import sk.valretix.snipermax.activities.AboutActivity;
import sk.valretix.snipermax.activities.AppSettingsActivity;
import sk.valretix.snipermax.activities.CarListActivity;
import sk.valretix.snipermax.activities.OutputActivity;
import sk.valretix.snipermax.activities.SysSettingsActivity;

/** Main screen, car page, history page, controls page, output screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Recipient for every car that car() builds, so each assertSms in this class expects it.
     */
    private static final String NUMBER = "+421900123456";

    @Test
    public void mainScreenShowsTheCarAndItsDrawerOpensTheScreens() {
        // Mode 0 with an empty output label; the pager must hold exactly three pages: car, history
        // and controls.
        Activity main = launch(car(0, ""));
        assertEquals("Skoda Octavia", text(main, R.id.selected_car));
        assertEquals(3, ((ViewPager) main.findViewById(R.id.mainViewPager)).getAdapter().getCount());
        assertNotNull(main.findViewById(R.id.locate_icon));

        // The menu button opens the drawer, and the loop then advances ten 100 ms steps, one
        // second of looper time, so the slide finishes before isDrawerOpen is checked.
        click(main, R.id.menu);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        for (int i = 0; i < 10; i++) {
            // Robolectric draws no frames: step the slide animation by hand.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Moves the drawer's scroller to the position reached after the idle step; without
            // this call the drawer stays where it started and is not reported open.
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(main.findViewById(R.id.drawer_pane)));
        NavigationView nav = main.findViewById(R.id.nav_view);
        // These are parallel arrays: item ids[i] must start screens[i]. getNextStartedActivity
        // removes the intent it returns, so each pass sees only the start its own item caused.
        int[] ids = {R.id.nav_about, R.id.nav_app_settings, R.id.nav_car_list, R.id.nav_sys_settings};
        Class<?>[] screens = {AboutActivity.class, AppSettingsActivity.class, CarListActivity.class, SysSettingsActivity.class};
        for (int i = 0; i < ids.length; i++) {
            nav.getMenu().performIdentifierAction(ids[i], 0);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // News and help start ACTION_VIEW intents for a web address instead of app screens, so
        // they are checked by URL.
        nav.getMenu().performIdentifierAction(R.id.nav_news, 0);
        assertView(shadowOf(main).getNextStartedActivity(), "http://www.vendor.example/?cat=39");
        nav.getMenu().performIdentifierAction(R.id.nav_help, 0);
        assertView(shadowOf(main).getNextStartedActivity(), "http://www.vendor.example/?page_id=14");
    }

    @Test
    public void indicatorTapShowsItsPageAndPageChangesMoveTheSelection() {
        Activity main = launch(car(0, ""));
        ViewPager pager = main.findViewById(R.id.mainViewPager);
        RecyclerView indicator = main.findViewById(R.id.indicator_list);
        // The indicator has one item per pager page, and only the first is selected after launch.
        assertEquals(3, indicator.getAdapter().getItemCount());
        assertEquals(Arrays.asList(true, false, false), selected(indicator));

        // showPage taps the third indicator; finding button_sleep proves the controls page was
        // built.
        showPage(main, 2);
        assertEquals(2, pager.getCurrentItem());
        assertNotNull(main.findViewById(R.id.button_sleep));
        assertEquals(Arrays.asList(false, false, true), selected(indicator));

        // Checks the reverse direction: changing the pager directly must move the indicator
        // selection once the looper has run the page-change callback.
        pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(false, true, false), selected(indicator));
    }

    @Test
    public void carPageSendsAntiTowAndLocateOpensOutputAndCalls() {
        // The car's output label is shown on the car page in text_output.
        Activity main = launch(car(0, "Siren"));
        assertEquals("Siren", text(main, R.id.text_output));
        // The anti-tow dialog's on and off buttons send GPS ON and GPS OFF, and the dialog must
        // close.
        clickInDialog(main, R.id.button_tow, R.id.button_on);
        AppStart.assertSms(NUMBER, "1234 GPS ON");
        clickInDialog(main, R.id.button_tow, R.id.button_off);
        AppStart.assertSms(NUMBER, "1234 GPS OFF");
        click(main, R.id.locate_icon);
        AppStart.assertSms(NUMBER, "1234 ?");
        click(main, R.id.button_output);
        AppStart.opened(main, OutputActivity.class);

        // In mode 0 the monitor text is visible, and the monitor button first requests CALL_PHONE
        // before it places any call.
        assertEquals(View.VISIBLE, main.findViewById(R.id.text_monitor).getVisibility());
        click(main, R.id.button_monitor);
        answerCallPermission(main, PackageManager.PERMISSION_GRANTED);
        // Once the permission is granted, the activity must start a direct ACTION_CALL to the
        // car's number.
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + NUMBER, call.getDataString());
    }

    @Test
    public void deniedCallDialsNothingAndOtherModesHideTheMonitorCall() {
        Activity main = launch(car(0, ""));
        click(main, R.id.button_monitor);
        answerCallPermission(main, PackageManager.PERMISSION_DENIED);
        // answerCallPermission has already taken the permission-request intent, so null here means
        // no call intent was started after the denial.
        assertNull(shadowOf(main).getNextStartedActivity());

        // Storing the same car in mode 2 and resuming must hide both the monitor button and its
        // text.
        AppStart.saveCars(car(2, ""));
        comeBack(main);
        assertEquals(View.GONE, main.findViewById(R.id.button_monitor).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.text_monitor).getVisibility());
    }

    @Test
    public void historyPageShowsTheSelectedCarsCommandsNewestFirst() {
        Car first = car(0, "");
        // History rows read as the command, a space, then the time in dd.MM.yyyy HH:mm form; only
        // the selected car's messages are listed.
        first.getMessages().add(new Message("Sleep", 1700000000000L));
        Car second = AppStart.car("Audi A4 Avant", "+421911222333", "5678", 0);
        second.getMessages().add(new Message("Signal", 1710000000000L));
        Activity main = launch(first, second);
        RecyclerView history = main.findViewById(R.id.list);
        assertEquals(Arrays.asList("Sleep " + time(1700000000000L)), rows(history));

        // Locate adds a row to the selected car. That row must come first, ahead of the older
        // "Sleep" row, which shows the list runs newest first.
        click(main, R.id.locate_icon);
        comeBack(main);
        List<String> rows = rows(history);
        assertEquals(2, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("Locate "));

        // Selecting the second car and resuming must switch both the car name and the history list
        // to that car.
        AppPreferences.instance.setSelectedCar(1);
        comeBack(main);
        assertEquals("Audi A4 Avant", text(main, R.id.selected_car));
        assertEquals(Arrays.asList("Signal " + time(1710000000000L)), rows(history));
    }

    @Test
    public void controlsPageSendsItsCommands() {
        Activity main = launch(car(0, ""));
        showPage(main, 2);
        click(main, R.id.button_sleep);
        AppStart.assertSms(NUMBER, "1234 SLEEP");
        click(main, R.id.button_signal);
        AppStart.assertSms(NUMBER, "1234 SIGNAL");

        // The speed dialog's bar must have max 200. Value 90 shows "90 km/h" and sends "SPEED 90";
        // the tilt bar has max 30, and 15 shows "15°".
        Dialog speed = seekDialog(main, R.id.button_speed, 200, 90);
        assertEquals("90 km/h", ((TextView) speed.findViewById(R.id.text_label)).getText().toString());
        setIn(speed);
        AppStart.assertSms(NUMBER, "1234 SPEED 90");
        Dialog tilt = seekDialog(main, R.id.button_tilt, 30, 15);
        assertEquals("15°", ((TextView) tilt.findViewById(R.id.text_label)).getText().toString());
        setIn(tilt);
        AppStart.assertSms(NUMBER, "1234 TILT 15");

        // The jamming dialog sends JAMM ON or JAMM OFF and closes.
        clickInDialog(main, R.id.button_jamm, R.id.button_on);
        AppStart.assertSms(NUMBER, "1234 JAMM ON");
        clickInDialog(main, R.id.button_jamm, R.id.button_off);
        AppStart.assertSms(NUMBER, "1234 JAMM OFF");
    }

    @Test
    public void outputScreenSwitchesAndTimesOutput1() {
        Activity main = launch(car(0, ""));
        click(main, R.id.button_output);
        // AppStart.opened returns the OutputActivity started from main, which shows the same
        // selected car.
        Activity output = AppStart.opened(main, OutputActivity.class);
        assertEquals("Skoda Octavia", text(output, R.id.selected_car));
        click(output, R.id.button_output_on);
        AppStart.assertSms(NUMBER, "1234 OUT1 ON");
        click(output, R.id.button_output_off);
        AppStart.assertSms(NUMBER, "1234 OUT1 OFF");

        ((SeekBar) output.findViewById(R.id.seek_bar)).setProgress(15);
        // The seek bar's progress is echoed as a plain number in output_time.
        assertEquals("15", text(output, R.id.output_time));
        click(output, R.id.button_output_set);
        // The same value is sent with suffix "s" until the minutes control is tapped; after that
        // it is sent with "m", so 15 becomes "15s" and then "15m".
        AppStart.assertSms(NUMBER, "1234 OUT1 15s");
        click(output, R.id.minutes);
        click(output, R.id.button_output_set);
        AppStart.assertSms(NUMBER, "1234 OUT1 15m");

        // The back button finishes the output screen.
        click(output, R.id.button_back);
        assertTrue(output.isFinishing());
    }

    /**
     * Builds the test car with PIN 1234, the given mode and the given output label.
     */
    private static Car car(int mode, String output) {
        Car car = AppStart.car("Skoda Octavia", NUMBER, "1234", mode);
        car.setOutput(output);
        return car;
    }

    /**
     * Cars are saved before launch because the first screen depends on whether any car is stored.
     */
    private static Activity launch(Car... cars) {
        AppStart.saveCars(cars);
        return AppStart.launch();
    }

    /**
     * Idling after the click lets handlers and dialogs posted by the click run before the caller
     * asserts.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the page's indicator. */
    private static void showPage(Activity main, int page) {
        // getChildAt(page) assumes every indicator item is laid out as a child, which holds for
        // the three items here.
        RecyclerView indicator = main.findViewById(R.id.indicator_list);
        indicator.getChildAt(page).findViewById(R.id.indicators_image).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the selected state of each indicator item in child order, so the first page selected
     * gives [true, false, false].
     */
    private static List<Boolean> selected(RecyclerView indicator) {
        List<Boolean> selected = new ArrayList<>();
        for (int i = 0; i < indicator.getChildCount(); i++) {
            selected.add(indicator.getChildAt(i).findViewById(R.id.indicators_image).isSelected());
        }
        return selected;
    }

    /**
     * Joins each row's command and time with a space, matching the strings built with time().
     */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.command)).getText() + " " + ((TextView) row.findViewById(R.id.time)).getText());
        }
        return rows;
    }

    /**
     * Formats a timestamp in the same pattern the history rows are compared against, using the
     * JVM's default time zone and locale.
     */
    private static String time(long millis) {
        return new SimpleDateFormat("dd.MM.yyyy HH:mm").format(new Date(millis));
    }

    /** Opens a dialog, clicks one of its buttons and checks that it closed. */
    private static void clickInDialog(Activity activity, int opener, int button) {
        // ShadowDialog.getLatestDialog returns the dialog the opener just showed, so the button is
        // looked up in that dialog.
        click(activity, opener);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    /**
     * The max is checked before the value is set, so a changed range fails here. Set is not
     * pressed, which leaves the caller free to check the label first.
     */
    private static Dialog seekDialog(Activity activity, int opener, int max, int value) {
        click(activity, opener);
        Dialog dialog = ShadowDialog.getLatestDialog();
        SeekBar bar = dialog.findViewById(R.id.seek_bar);
        assertEquals(max, bar.getMax());
        bar.setProgress(value);
        return dialog;
    }

    /**
     * Presses the dialog's Set button, then checks that the dialog closed after the looper ran.
     */
    private static void setIn(Dialog dialog) {
        dialog.findViewById(R.id.button_set).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    private static void answerCallPermission(Activity activity, int result) {
        // The last request must be for CALL_PHONE alone. Robolectric shows the request as a
        // started ACTION_REQUEST_PERMISSIONS intent, and getNextStartedActivity removes that
        // intent.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CALL_PHONE), Arrays.asList(request.requestedPermissions));
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        // The permission is granted in the shadow application only for the granted case, so a
        // later permission check in the activity sees the same answer.
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        }
        // The result is delivered with the request's own code and permissions so that the activity
        // matches it to its request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {result});
        ShadowLooper.idleMainLooper();
    }

    /**
     * Checks that the intent is an ACTION_VIEW for exactly the given URL.
     */
    private static void assertView(Intent intent, String url) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    /** Pauses and resumes the screen, as when the user comes back to it. */
    private static void comeBack(Activity activity) {
        // Runs pause and then resume through the instrumentation, and idles afterwards so work
        // posted on resume finishes before the caller checks the screen.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        ShadowLooper.idleMainLooper();
    }
}
