/*
 * Tests the System settings screen on one stored car with PIN 1234 and mode 2, opened through the
 * drawer's menu item. The screen shows a menu fragment in frame_layout, and tapping a row replaces
 * it with that row's editor. The back button returns to the menu, and finishes the activity when
 * the menu itself is shown. Each test taps controls and then checks the SMS body together with the
 * fields of the selected car read back through AppStart.selected(), such as the PIN, mode, output
 * label, phone numbers and message count. Several tests also check that invalid or unconfirmed
 * input sends nothing.
 */
package sk.valretix.snipermax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.controls.AlertToggleFragment;
import app.controls.ControlFragment;
import app.controls.HelpIntervalFragment;
import app.controls.InputConfigFragment;
import app.controls.OutputConfigFragment;
import app.controls.SmsFragment;
import app.dialer.CarPinFragment;
import app.dialer.CarSystemFragment;
import app.dialer.PhoneNumberFragment;
import app.prefs.AppPreferences;
import sk.valretix.snipermax.activities.SysSettingsActivity;

/** The system settings screen (drawer item System settings), its menu and its editors. */
@RunWith(RobolectricTestRunner.class)
public class SysSettingsTest {
    /**
     * Recipient number of the single car created by open().
     */
    private static final String DEV = "+421900123456";

    /** Starts the app with one car (PIN 1234, mode 2) and opens System settings from the drawer. */
    private static SysSettingsActivity open() {
        AppStart.saveCars(AppStart.car("Skoda Octavia", DEV, "1234", 2));
        Activity main = AppStart.launch();
        NavigationView nav = main.findViewById(R.id.nav_view);
        // The menu action is triggered directly, so the drawer never has to be opened.
        nav.getMenu().performIdentifierAction(R.id.nav_sys_settings, 0);
        return AppStart.opened(main, SysSettingsActivity.class);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Opens System settings, taps a menu row and returns the settings screen. */
    private static SysSettingsActivity editor(int row) {
        // Tapping the row replaces the menu with that row's editor before the activity is
        // returned.
        SysSettingsActivity activity = open();
        click(activity, row);
        return activity;
    }

    /**
     * Returns whichever fragment currently fills frame_layout, which is the menu or an editor.
     */
    private static Fragment shown(SysSettingsActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    /**
     * Sets the field's text only; nothing is sent until the editor's button is clicked.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Idling lets the button's listener finish, including showing a follow-up dialog, before the
     * next getLatestAlertDialog call.
     */
    private static void clickDialog(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void menuSendsConfigBatteryAndRing() {
        SysSettingsActivity activity = open();
        // The menu fragment is shown first, with the selected car's name.
        assertTrue(shown(activity) instanceof ControlFragment);
        assertEquals("Skoda Octavia", ((TextView) activity.findViewById(R.id.selected_car)).getText().toString());

        click(activity, R.id.current_config);
        AppStart.assertSms(DEV, "1234 CONFIG");

        click(activity, R.id.battery);
        Dialog battery = ShadowDialog.getLatestDialog();
        ((SeekBar) battery.findViewById(R.id.seek_bar)).setProgress(25);
        assertEquals("12.5 V", ((TextView) battery.findViewById(R.id.text_label)).getText().toString());
        // This click is not followed by an idle, so the SMS and the dismissal must both happen
        // inside the click itself.
        battery.findViewById(R.id.button_set).performClick();
        AppStart.assertSms(DEV, "1234 BATTERY 12.5");
        assertFalse(battery.isShowing());

        for (String state : new String[] {"ON", "OFF"}) {
            click(activity, R.id.call);
            Dialog ring = ShadowDialog.getLatestDialog();
            ring.findViewById(state.equals("ON") ? R.id.button_on : R.id.button_off).performClick();
            AppStart.assertSms(DEV, "1234 RING " + state);
            assertFalse(ring.isShowing());
        }
        // Every command sent here is kept in the car's messages: CONFIG, BATTERY, RING ON and RING
        // OFF make four.
        assertEquals(4, AppStart.selected().getMessages().size());
    }

    @Test
    public void factoryDefaultSendsOnlyAfterTheSecondYes() {
        SysSettingsActivity activity = open();
        click(activity, R.id.defaultt);
        // The first Yes only opens a second confirmation, so no SMS may have been sent yet.
        clickDialog(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertNull(AppStart.nextSms());
        clickDialog(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);

        // After the second Yes, DEFAULT is sent with the old PIN, the stored PIN becomes "4321"
        // and the mode becomes 0.
        AppStart.assertSms(DEV, "1234 DEFAULT");
        assertEquals("4321", AppStart.selected().getPin());
        assertEquals(0, AppStart.selected().getSystemControl());
    }

    @Test
    public void factoryDefaultNoOnEitherDialogSendsNothing() {
        SysSettingsActivity activity = open();
        click(activity, R.id.defaultt);
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        // No on the first dialog opens no further dialog, so the latest alert is still the first
        // one.
        clickDialog(first, AlertDialog.BUTTON_NEGATIVE);
        assertSame(first, ShadowAlertDialog.getLatestAlertDialog());

        click(activity, R.id.defaultt);
        clickDialog(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        // Yes and then No also sends nothing and keeps PIN 1234 and mode 2.
        clickDialog(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);

        assertNull(AppStart.nextSms());
        assertEquals("1234", AppStart.selected().getPin());
        assertEquals(2, AppStart.selected().getSystemControl());
    }

    @Test
    public void rowsOpenTheirEditorsAndBackReturnsToTheScrolledMenu() {
        SysSettingsActivity activity = open();
        int[] rows = {R.id.pin_config, R.id.phone_config, R.id.system_control_config, R.id.confirmation,
                R.id.output_config, R.id.input_config, R.id.interval_config, R.id.text_config};
        // Parallel arrays: row i must open editor class editors[i].
        Class<?>[] editors = {CarPinFragment.class, PhoneNumberFragment.class, CarSystemFragment.class,
                AlertToggleFragment.class, OutputConfigFragment.class, InputConfigFragment.class,
                HelpIntervalFragment.class, SmsFragment.class};
        for (int i = 0; i < rows.length; i++) {
            ScrollView menu = (ScrollView) shown(activity).getView();
            // A different offset on each pass, 100 + i, shows that the scroll position restored
            // after back is the current one and not left over from an earlier row.
            menu.scrollTo(0, 100 + i);
            click(activity, rows[i]);
            assertEquals(editors[i], shown(activity).getClass());

            click(activity, R.id.back_button);
            assertTrue(shown(activity) instanceof ControlFragment);
            assertEquals(100 + i, shown(activity).getView().getScrollY());
        }
        // Back from an editor only returns to the menu; back from the menu finishes the activity.
        assertFalse(activity.isFinishing());
        click(activity, R.id.back_button);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pinEditorSendsWithTheOldPinAndStoresTheNewOne() {
        SysSettingsActivity activity = editor(R.id.pin_config);
        assertEquals("Set", ((TextView) activity.findViewById(R.id.next)).getText().toString());
        type(activity, R.id.edit_text_new_pin, "5678");
        type(activity, R.id.edit_text_new_pin_again, "5678");
        // The old-PIN field holds "1111", which differs from the stored 1234. The SMS must still
        // use the typed old PIN, and the new PIN is then stored.
        type(activity, R.id.edit_text_old_pin, "1111");
        click(activity, R.id.next);

        AppStart.assertSms(DEV, "1111 PIN 5678");
        assertEquals("5678", AppStart.selected().getPin());
        // The PIN change is recorded as exactly one message.
        assertEquals(1, AppStart.selected().getMessages().size());
    }

    @Test
    public void phoneEditorSendsAndStoresTheNumbers() {
        SysSettingsActivity activity = editor(R.id.phone_config);
        // Number 2 is left empty: the SMS lists only the filled numbers, while the stored list
        // keeps an empty string in second place.
        type(activity, R.id.edit_text_number1, "+421911111111");
        type(activity, R.id.edit_text_number3, "+421933333333");
        click(activity, R.id.next);

        AppStart.assertSms(DEV, "1234 TEL +421911111111 +421933333333");
        assertEquals(Arrays.asList("+421911111111", "", "+421933333333"), AppStart.selected().getPhoneNumbers());
    }

    @Test
    public void modeEditorStoresTheModeAndSendsIt() {
        SysSettingsActivity activity = editor(R.id.system_control_config);
        int[] radios = {R.id.system_control_call, R.id.system_control_remote, R.id.system_control_input, R.id.system_control_off};
        String[] commands = {"MONITOR ON CALL", "MONITOR ON RF", "MONITOR ON INPUT+", "MONITOR OFF"};
        // The radio's index is the stored mode: call 0, remote 1, input 2 and off 3. Each pick is
        // sent only after finish is tapped.
        for (int mode = 0; mode < 4; mode++) {
            click(activity, radios[mode]);
            click(activity, R.id.finish);
            AppStart.assertSms(DEV, "1234 " + commands[mode]);
            assertEquals(mode, AppStart.selected().getSystemControl());
        }
    }

    /** Taps each button in turn and checks the command it sends. */
    private static void assertButtonsSend(Activity activity, int[] buttons, String... commands) {
        // buttons[i] pairs with commands[i], and each command is expected after the PIN 1234.
        for (int i = 0; i < buttons.length; i++) {
            click(activity, buttons[i]);
            AppStart.assertSms(DEV, "1234 " + commands[i]);
        }
    }

    @Test
    public void confirmationEditorSendsItsFourCommands() {
        assertButtonsSend(editor(R.id.confirmation),
                new int[] {R.id.conf_command_on, R.id.conf_command_off, R.id.conf_monitor_on, R.id.conf_monitor_off},
                "CONFIRMATION ON", "CONFIRMATION OFF", "CONFIRMATION MONITOR ON", "CONFIRMATION MONITOR OFF");
    }

    @Test
    public void outputEditorSendsAndStoresTheLabelShownOnTheCarPage() {
        SysSettingsActivity activity = editor(R.id.output_config);
        assertButtonsSend(activity,
                new int[] {R.id.output_perm, R.id.output_pulse, R.id.output_user, R.id.output_arm, R.id.output30, R.id.output60},
                "OUT1 PERMANENT", "OUT1 PULSE", "OUT1 USER", "OUT1 ARM", "OUT2 30", "OUT2 60");
        // A label typed before back is stored on the car; "Gate" has four characters, and the next
        // test shows that three are not enough.
        type(activity, R.id.edit_text_output, "Gate");
        click(activity, R.id.back_button);

        assertEquals("Gate", AppStart.selected().getOutput());
        // Only the six button commands are recorded; going back with a label sends nothing.
        assertEquals(6, AppStart.selected().getMessages().size());
        // A fresh launch shows the stored label on the car page.
        Activity main = AppStart.launch();
        assertEquals("Gate", ((TextView) main.findViewById(R.id.text_output)).getText().toString());
    }

    @Test
    public void outputLabelTooShortIsNotStored() {
        SysSettingsActivity activity = editor(R.id.output_config);
        type(activity, R.id.edit_text_output, "Gat");
        click(activity, R.id.back_button);

        assertEquals("", AppStart.selected().getOutput());
    }

    @Test
    public void outputEditorShownAgainLabelsTheCarSelectedMeanwhile() {
        SysSettingsActivity activity = editor(R.id.output_config);
        // The editor is replaced by a blank fragment on the back stack, and meanwhile a second car
        // is added and selected. Popping the stack brings the editor back, and the label must then
        // be saved to the newly selected car while the first car's label stays empty.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_layout, new Fragment()).addToBackStack(null).commit();
        ShadowLooper.idleMainLooper();
        AppStart.saveCars(AppStart.selected(), AppStart.car("Audi A4", DEV, "1234", 2));
        AppPreferences.instance.setSelectedCar(1);
        activity.getSupportFragmentManager().popBackStackImmediate();
        type(activity, R.id.edit_text_output, "Gate");
        click(activity, R.id.back_button);

        assertEquals("Gate", AppStart.selected().getOutput());
        assertEquals("", AppPreferences.instance.getCarList().get(0).getOutput());
    }

    @Test
    public void inputEditorSendsItsFourCommands() {
        assertButtonsSend(editor(R.id.input_config),
                new int[] {R.id.input_02, R.id.input_15, R.id.input_minus, R.id.input_plus},
                "INPUT ON 0.2", "INPUT ON 1.5", "INPUT INP-", "INPUT INP+");
    }

    @Test
    public void intervalEditorShowsHelpAndSendsTheThreeValues() {
        SysSettingsActivity activity = editor(R.id.interval_config);
        // Parallel arrays: each help icon must open a dialog whose image was created from
        // pictures[i].
        int[] icons = {R.id.icon_help_count, R.id.icon_help_distance, R.id.icon_help_repeat};
        int[] pictures = {R.drawable.help_interval_count, R.drawable.help_interval_distance, R.drawable.help_interval_repeat};
        for (int i = 0; i < icons.length; i++) {
            click(activity, icons[i]);
            Dialog help = ShadowDialog.getLatestDialog();
            assertTrue(help.isShowing());
            ImageView img = help.findViewById(R.id.img);
            assertEquals(pictures[i], shadowOf(img.getDrawable()).getCreatedFromResId());
            help.dismiss();
        }
        type(activity, R.id.edit_text_distance, "5");
        type(activity, R.id.edit_text_repeat, "3");
        type(activity, R.id.edit_text_count, "10");
        click(activity, R.id.enter);

        // The fields are typed in a different order, but the SMS always lists distance, repeat and
        // count, giving "SMS 5 3 10".
        AppStart.assertSms(DEV, "1234 SMS 5 3 10");
    }

    @Test
    public void intervalWithAnEmptyFieldSendsNothing() {
        SysSettingsActivity activity = editor(R.id.interval_config);
        // The repeat field is left empty, which must block the whole command.
        type(activity, R.id.edit_text_distance, "5");
        type(activity, R.id.edit_text_count, "10");
        click(activity, R.id.enter);

        assertNull(AppStart.nextSms());
    }

    @Test
    public void textsEditorSendsEachFilledFieldAndNothingWhenNone() {
        SysSettingsActivity activity = editor(R.id.text_config);
        // With every field empty, enter sends nothing.
        click(activity, R.id.enter);
        assertNull(AppStart.nextSms());

        int[] fields = {R.id.edit_text1, R.id.edit_text2, R.id.edit_text3, R.id.edit_text4,
                R.id.edit_text5, R.id.edit_text6, R.id.edit_text7};
        // With all seven fields filled, the expected body is the PIN followed by "TEXTn textn" for
        // each n from 1 to 7, all in one SMS.
        StringBuilder body = new StringBuilder("1234");
        for (int i = 0; i < fields.length; i++) {
            type(activity, fields[i], "text" + (i + 1));
            body.append(" TEXT").append(i + 1).append(" text").append(i + 1);
        }
        click(activity, R.id.enter);

        AppStart.assertSms(DEV, body.toString());
    }

    @Test
    public void textsLeaveOutAnInvalidField() {
        SysSettingsActivity activity = editor(R.id.text_config);
        // "abc" in the first field is left out while the seventh field is still sent.
        type(activity, R.id.edit_text1, "abc");
        type(activity, R.id.edit_text7, "Door open");
        click(activity, R.id.enter);

        AppStart.assertSms(DEV, "1234 TEXT7 Door open");
    }
}
