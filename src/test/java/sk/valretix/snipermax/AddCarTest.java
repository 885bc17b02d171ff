/*
 * Drives the add-car flow end to end under Robolectric. Each test launches the app through
 * AppStart, types into the wizard's fields and clicks its buttons with the helpers at the bottom,
 * then checks the stored car, the selected index and the SMS text the app sent. Each step helper
 * fills one wizard step and presses Next.
 */
package sk.valretix.snipermax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.prefs.AppPreferences;
import model.Car;
import model.Message;
import sk.valretix.snipermax.activities.AddCarActivity;
import sk.valretix.snipermax.activities.CarListActivity;
import sk.valretix.snipermax.activities.MainActivity;

/** The add-car wizard, and sending a command and keeping its history. */
@RunWith(RobolectricTestRunner.class)
public class AddCarTest {
    /**
     * Used as the first and third numbers, with the second slot left empty.
     */
    private static final String N1 = "+421900000011";
    private static final String N3 = "+421900000033";

    @Test
    public void firstCarIsSavedAndItsSettingsAreSent() {
        Activity wizard = AppStart.launch();
        assertTrue(wizard instanceof AddCarActivity);
        // With no saved car, the app opens straight into the wizard, and its first step hides the
        // back button.
        assertEquals(View.GONE, wizard.findViewById(R.id.back_button).getVisibility());

        nameStep(wizard, "Skoda Octavia", "+421900123456");
        pinStep(wizard, "1111", "1111", "1234");
        numbersStep(wizard, "+421900000099", "+421900000098", "");
        // Going back from the next step and entering numbers again must replace the first entry,
        // so the expected list holds only the second one.
        click(wizard, R.id.back_button);
        numbersStep(wizard, N1, "", N3);
        click(wizard, R.id.system_control_remote);
        click(wizard, R.id.finish);

        Car car = AppStart.selected();
        assertEquals(Arrays.asList("Skoda Octavia", "+421900123456", "1111", 1, Arrays.asList(N1, "", N3)),
                Arrays.asList(car.getName(), car.getDevNumber(), car.getPin(), car.getSystemControl(), car.getPhoneNumbers()));
        assertEquals("Add car", car.getMessages().get(0).getCommand());
        assertTrue(wizard.isFinishing());
        // The current PIN 1234 leads the SMS, then comes the new PIN, then the non-empty numbers
        // in order with the empty middle one left out, and finally RF monitoring for mode 1.
        AppStart.assertSms("+421900123456", "1234 PIN 1111 TEL " + N1 + " " + N3 + " MONITOR ON RF");
        AppStart.opened(wizard, MainActivity.class);
    }

    @Test
    public void furtherCarFromTheCarListIsAppendedAndSelected() {
        AppStart.saveCars(AppStart.car("Skoda Octavia", "+421900123456", "1234", 0));
        Activity main = AppStart.launch();
        ((NavigationView) main.findViewById(R.id.nav_view))
                .getMenu().performIdentifierAction(R.id.nav_car_list, 0);
        Activity list = AppStart.opened(main, CarListActivity.class);
        click(list, R.id.fab_add_car);
        Activity wizard = AppStart.opened(list, AddCarActivity.class);
        // With a car already saved, back is shown even on the first step.
        assertEquals(View.VISIBLE, wizard.findViewById(R.id.back_button).getVisibility());

        nameStep(wizard, "Audi A4 Avant", "+421911222333");
        pinStep(wizard, "5678", "5678", "");
        numbersStep(wizard, N1, "", "");
        click(wizard, R.id.finish);

        assertEquals(2, AppPreferences.instance.getCarList().size());
        // The new car is appended at index 1 and becomes the selected one.
        assertEquals(1, AppPreferences.instance.getSelectedCar());
        assertEquals("Audi A4 Avant", AppStart.selected().getName());
        assertEquals(0, AppStart.selected().getSystemControl());
        // The current PIN was left empty, so the new PIN 5678 also leads the SMS, and with no mode
        // chosen the default 0 gives MONITOR ON CALL.
        AppStart.assertSms("+421911222333", "5678 PIN 5678 TEL " + N1 + " MONITOR ON CALL");
        assertTrue(wizard.isFinishing());
    }

    @Test
    public void eachStepShowsItsErrorsAndStaysAndBackStepsBack() {
        Activity wizard = AppStart.launch();
        nameStep(wizard, "", "");
        assertEquals("At least 4 characters", error(wizard, R.id.layout_car_name));
        assertEquals("Enter + and at least 10 digits", error(wizard, R.id.layout_phone));
        // The 25-character name exceeds the expected maximum of 20, and the letter in the number
        // fails its check.
        nameStep(wizard, "A name longer than twenty", "+42190012345x");
        assertEquals("Maximum 20 characters", error(wizard, R.id.layout_car_name));
        assertEquals("Enter + and at least 10 digits", error(wizard, R.id.layout_phone));
        // Still on the first step, so the PIN field does not exist yet.
        assertNull(wizard.findViewById(R.id.edit_text_new_pin));

        nameStep(wizard, "Skoda", "+421900123456");
        assertEquals(View.VISIBLE, wizard.findViewById(R.id.back_button).getVisibility());
        pinStep(wizard, "1111", "2222", "");
        assertEquals("The PINs do not match", error(wizard, R.id.layout_new_pin_again));
        // Two empty PINs match, but they are still rejected.
        pinStep(wizard, "", "", "");
        assertEquals("The PINs do not match", error(wizard, R.id.layout_new_pin_again));
        assertNull(wizard.findViewById(R.id.edit_text_number1));

        pinStep(wizard, "1111", "1111", "");
        numbersStep(wizard, N1, "+4219", "");
        assertEquals("Enter + and at least 10 digits", error(wizard, R.id.layout_number2));
        // With all three numbers empty the step stays, so at least one number is required.
        numbersStep(wizard, "", "", "");
        assertNull(wizard.findViewById(R.id.finish));

        click(wizard, R.id.back_button);
        assertNotNull(wizard.findViewById(R.id.edit_text_new_pin));
        click(wizard, R.id.back_button);
        assertNotNull(wizard.findViewById(R.id.edit_text_car_name));
        assertEquals(View.GONE, wizard.findViewById(R.id.back_button).getVisibility());
        // From the first step, system back closes the wizard without saving anything.
        wizard.onBackPressed();
        assertTrue(wizard.isFinishing());
        assertTrue(AppPreferences.instance.getCarList().isEmpty());
    }

    @Test
    public void aCommandUsesTheStoredPinAndKeepsTheNewest999() {
        Car car = AppStart.car("Skoda Octavia", "+421900123456", "1234", 0);
        // Fills the history to 999 entries, with old i at index i and a timestamp of 1000 times i
        // milliseconds.
        for (int i = 0; i < 999; i++) {
            car.getMessages().add(new Message("old " + i, 1000L * i));
        }
        AppStart.saveCars(car);
        Activity main = AppStart.launch();
        long before = System.currentTimeMillis();

        click(main, R.id.locate_icon);

        // The stored PIN prefixes the locate command.
        AppStart.assertSms("+421900123456", "1234 ?");
        List<Message> messages = AppStart.selected().getMessages();
        // Adding one more entry keeps the size at 999: the new command goes to index 0, every
        // other entry shifts down by one, and the last entry, old 998, is dropped.
        assertEquals(999, messages.size());
        assertEquals("Locate", messages.get(0).getCommand());
        assertTrue(messages.get(0).getTimestamp() >= before);
        assertEquals("old 0", messages.get(1).getCommand());
        assertEquals("old 997", messages.get(998).getCommand());
    }

    private static void nameStep(Activity wizard, String name, String number) {
        type(wizard, R.id.edit_text_car_name, name);
        type(wizard, R.id.edit_text_car_phone, number);
        click(wizard, R.id.next);
    }

    private static void pinStep(Activity wizard, String pin, String again, String current) {
        type(wizard, R.id.edit_text_new_pin, pin);
        type(wizard, R.id.edit_text_new_pin_again, again);
        type(wizard, R.id.edit_text_old_pin, current);
        click(wizard, R.id.next);
    }

    private static void numbersStep(Activity wizard, String n1, String n2, String n3) {
        type(wizard, R.id.edit_text_number1, n1);
        type(wizard, R.id.edit_text_number2, n2);
        type(wizard, R.id.edit_text_number3, n3);
        click(wizard, R.id.next);
    }

    /**
     * setText fires the fields' TextWatchers, so the name step runs its checks again as the test
     * types.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs queued main-thread work, such as fragment transactions and started activities,
        // before the test reads the views.
        ShadowLooper.idleMainLooper();
    }

    private static String error(Activity activity, int id) {
        CharSequence error = ((TextInputLayout) activity.findViewById(id)).getError();
        // Gives the error as a plain String, or null when no error is shown.
        return error == null ? null : error.toString();
    }
}
