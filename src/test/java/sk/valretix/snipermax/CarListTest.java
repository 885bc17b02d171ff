/*
 * Tests the car list, edit car and about screens, each reached from the main screen's drawer. Each
 * test stores cars, launches to the main screen, fires a drawer menu item, and starts the screen
 * that item opened from the recorded intent. The car helper derives a distinct phone number from
 * each name's first letter. Several checks assert what stays unchanged after a rejected edit. The
 * layout helper exists because a RecyclerView shows no child rows until it has been measured and
 * laid out, and clicks change rows only after the next layout pass.
 */
package sk.valretix.snipermax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.prefs.AppPreferences;
import model.Car;
import sk.valretix.snipermax.activities.AboutActivity;
import sk.valretix.snipermax.activities.AddCarActivity;
import sk.valretix.snipermax.activities.CarListActivity;
import sk.valretix.snipermax.activities.EditCarActivity;

/** Car list, edit car and about, each reached from the main screen's drawer. */
@RunWith(RobolectricTestRunner.class)
public class CarListTest {
    @Test
    public void carListSelectsEditsAddsAndRefreshesOnReturn() {
        AppStart.saveCars(car("Alpha"), car("Bravo"), car("Charlie"));
        Activity main = AppStart.launch();
        drawer(main, R.id.nav_car_list);
        // The controller is kept so that the test can later pause and resume the list, the same as
        // when returning from another screen.
        ActivityController<CarListActivity> controller = Robolectric.buildActivity(CarListActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        CarListActivity list = controller.get();
        RecyclerView rows = list.findViewById(R.id.list);

        assertEquals("Alpha", header(list));
        assertEquals(3, rows.getChildCount());
        assertHighlighted(rows, 0);
        // Clicking the second row selects Bravo. The rows rebind only after the looper is idled
        // and the list is laid out again.
        rows.getChildAt(1).performClick();
        layout(rows);
        assertEquals("Bravo", AppStart.selected().getName());
        assertEquals("Bravo", header(list));
        assertHighlighted(rows, 1);

        rows.getChildAt(1).findViewById(R.id.car_edit).performClick();
        EditCarActivity edit = AppStart.opened(list, EditCarActivity.class);
        // The edit screen receives the clicked row's index under the "car" extra; -1 would mean
        // the extra was missing.
        assertEquals(1, edit.getIntent().getIntExtra("car", -1));
        ((TextView) edit.findViewById(R.id.edit_text_car_name)).setText("Delta");
        edit.findViewById(R.id.edit).performClick();
        assertTrue(edit.isFinishing());
        // The renamed car shows up in the row and the header only after this pause and resume,
        // which checks that the list reloads the stored cars on return.
        controller.pause().resume();
        layout(rows);
        assertEquals("Delta", ((TextView) rows.getChildAt(1).findViewById(R.id.car_name)).getText().toString());
        assertEquals("Delta", header(list));

        list.findViewById(R.id.fab_add_car).performClick();
        AppStart.opened(list, AddCarActivity.class);
        list.findViewById(R.id.back_button).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void editCarSavesNameAndNumberAndCloses() {
        EditCarActivity edit = openEditCar(1, car("Alpha"), car("Bravo"));

        // car("Bravo") gives 'B' - 'A' + 1 = 2, so the number is "+421900000002".
        assertEquals("Bravo", text(edit, R.id.edit_text_car_name));
        assertEquals("+421900000002", text(edit, R.id.edit_text_car_phone));
        // With two cars stored, delete is shown; the next test shows it is gone when only one car
        // exists.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.delete).getVisibility());
        ((TextView) edit.findViewById(R.id.edit_text_car_name)).setText("Bravo Two");
        ((TextView) edit.findViewById(R.id.edit_text_car_phone)).setText("+421911222333");
        edit.findViewById(R.id.edit).performClick();

        Car saved = AppPreferences.instance.getCarList().get(1);
        assertEquals("Bravo Two", saved.getName());
        assertEquals("+421911222333", saved.getDevNumber());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void editCarWithAShortNameOrABadNumberSavesNothing() {
        EditCarActivity edit = openEditCar(0, car("Alpha"));
        assertEquals(View.GONE, edit.findViewById(R.id.delete).getVisibility());

        ((TextView) edit.findViewById(R.id.edit_text_car_name)).setText("Abc");
        // Errors appear as the text changes, before any save click. "Abc" has 3 characters and the
        // next name has 23, so they fall on either side of the 4 to 20 range.
        assertEquals("At least 4 characters", error(edit, R.id.layout_car_name));
        ((TextView) edit.findViewById(R.id.edit_text_car_name)).setText("A name that is too long");
        assertEquals("Maximum 20 characters", error(edit, R.id.layout_car_name));
        // A click while the name is invalid must not save anything, and the edit screen must not
        // close.
        edit.findViewById(R.id.edit).performClick();
        ((TextView) edit.findViewById(R.id.edit_text_car_name)).setText("Abcd");
        assertNull(error(edit, R.id.layout_car_name));
        ((TextView) edit.findViewById(R.id.edit_text_car_phone)).setText("421911222333");
        assertEquals("Enter + and at least 10 digits", error(edit, R.id.layout_phone));
        edit.findViewById(R.id.edit).performClick();

        // Both stored fields still hold their original values, and the screen stays open after two
        // refused saves.
        assertEquals("Alpha", AppStart.selected().getName());
        assertEquals("+421900000001", AppStart.selected().getDevNumber());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void deletingACarKeepsTheSelectionOnTheSameCar() {
        // Bravo is selected; deleting before, at and after it.
        String[] selectedAfter = {"Bravo", "Alpha", "Bravo"};
        for (int deleted = 0; deleted < 3; deleted++) {
            // Reset on every pass, because the previous pass's delete moved the selection;
            // openEditCar also stores the three cars again.
            AppPreferences.instance.setSelectedCar(1);
            EditCarActivity edit = openEditCar(deleted, car("Alpha"), car("Bravo"), car("Charlie"));
            edit.findViewById(R.id.delete).performClick();

            assertEquals(2, AppPreferences.instance.getCarList().size());
            assertEquals(selectedAfter[deleted], AppStart.selected().getName());
            assertTrue(edit.isFinishing());
        }
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheStoreAndThePrivacyPolicy() {
        AboutActivity about = openAbout();

        assertEquals("Version 1.0.19", text(about, R.id.version));
        about.findViewById(R.id.layout_rate).performClick();
        assertView(about, "market://details?id=sk.valretix.snipermax");
        about.findViewById(R.id.privacy_policy).performClick();
        assertView(about, "http://www.app-vendor.example/privacy-policy");
        about.findViewById(R.id.back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void aboutRateFallsBackToTheWebLinkWithoutAStore() {
        AboutActivity about = openAbout();
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException. The store intent therefore fails, and only the http browser
        // registered below can handle the fallback.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("http");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName browser = new ComponentName("browser", "browser.Browser");
        shadowOf(about.getPackageManager()).addActivityIfNotPresent(browser);
        // The filter matches only ACTION_VIEW with the http scheme and DEFAULT category, so the
        // browser answers the web link but not the store scheme.
        shadowOf(about.getPackageManager()).addIntentFilterForActivity(browser, web);

        about.findViewById(R.id.layout_rate).performClick();
        assertView(about, "http://play.google.com/store/apps/details?id=sk.valretix.snipermax");
    }

    private static Car car(String name) {
        // The first letter picks the last digit: "Charlie" gives 3 and "+421900000003". A letter
        // past 'I' would add two digits, so 'J' gives "+4219000000010".
        return AppStart.car(name, "+42190000000" + (name.charAt(0) - 'A' + 1), "1234", 0);
    }

    private static void drawer(Activity main, int item) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
    }

    /** Opens Edit car the way a user does: drawer, car list, the row's edit icon. */
    private static EditCarActivity openEditCar(int index, Car... cars) {
        // Stores the cars before launch, so the list shows them and index picks the row to edit.
        AppStart.saveCars(cars);
        Activity main = AppStart.launch();
        drawer(main, R.id.nav_car_list);
        RecyclerView rows = AppStart.opened(main, CarListActivity.class).findViewById(R.id.list);
        rows.getChildAt(index).findViewById(R.id.car_edit).performClick();
        return AppStart.opened(main, EditCarActivity.class);
    }

    private static AboutActivity openAbout() {
        AppStart.saveCars(car("Alpha"));
        Activity main = AppStart.launch();
        drawer(main, R.id.nav_about);
        return AppStart.opened(main, AboutActivity.class);
    }

    private static void layout(RecyclerView rows) {
        ShadowLooper.idleMainLooper();
        // Exact 480 by 800 specs give the list a fixed size, with room to lay out all three rows
        // as children.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
    }

    private static void assertHighlighted(RecyclerView rows, int selected) {
        // A row counts as highlighted only if its background is a ColorDrawable of
        // transparentWhite. Every other row must lack that colour, and a background that is not
        // null or a ColorDrawable throws ClassCastException.
        int white = RuntimeEnvironment.getApplication().getColor(R.color.transparentWhite);
        for (int i = 0; i < rows.getChildCount(); i++) {
            ColorDrawable background = (ColorDrawable) rows.getChildAt(i).getBackground();
            assertEquals("row " + i, i == selected, background != null && background.getColor() == white);
        }
    }

    private static void assertView(Activity from, String uri) {
        // Takes the next started intent off the queue, so two calls check two successive links.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(uri, next.getDataString());
    }

    private static String header(Activity activity) {
        return text(activity, R.id.selected_car);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String error(Activity activity, int id) {
        // A missing error is returned as null, so assertNull can check that the field is valid.
        CharSequence error = ((com.google.android.material.textfield.TextInputLayout) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }
}
