/*
 * Each setting edited on this screen becomes a command text for the selected car. Results from the
 * phone and system control editors are written into the car, the car list is saved, and the
 * command goes to AppUtilsKt.sendSmsWithDefaults. A new PIN is passed to sendSms first and stored
 * afterwards. For the other editor states, the result only reloads the cars. Back returns from an
 * editor to the list, and from the list closes the screen.
 */
package sk.valretix.snipermax.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import sk.valretix.snipermax.R;

import app.binding.SysSettingsBinding;
import app.dialer.CarInputListener;
import app.dialer.CarPinFragment;
import app.dialer.CarSystemFragment;
import app.dialer.PhoneNumberFragment;
import model.Car;
import app.prefs.AppPreferences;
import app.prefs.AppUtilsKt;
import app.controls.AlertToggleFragment;
import app.controls.InputConfigFragment;
import app.controls.HelpIntervalFragment;
import app.controls.OutputConfigFragment;
import app.controls.ControlFragment;
import app.controls.SmsFragment;

/**
 * Settings screen with two levels. In state 0 ControlFragment lists the settings. Picking one
 * swaps in its editor and records editState, and the editor's values later come back through
 * onConfigSelected under that state.
 */
public final class SysSettingsActivity extends FragmentActivity implements CarInputListener {
    private SysSettingsBinding binding;
    private Car car;
    /**
     * Replaced by reloadCar. car must be an element of this list, so that saving the list also
     * saves changes made to car.
     */
    private List<Car> cars;
    /**
     * 0 is the list. The editors are 1 pin, 2 phone, 3 control, 4 confirmation, 5 output, 6 input,
     * 7 interval and 8 text. The value stays set until back resets it.
     */
    private int editState;

    public SysSettingsActivity() {
        this.cars = AppPreferences.instance.getCarList();
    }

    @Override
    public void onConfigSelected(final String... strings) {
        // Read once, because the list branch below changes editState.
        int state = this.editState;
        if (state == 0) {
            // strings[0] is the setting key. An unknown key leaves editState at 0 and changes
            // nothing. An empty array throws.
            switch (strings[0]) {
                case "output":
                    // Each editor goes into frame_layout with the same tag, and onBackPressed pops
                    // the back stack to return to the list.
                    AppUtilsKt.replaceFragment(this, new OutputConfigFragment(), "SysSettings", R.id.frame_layout);
                    this.editState = 5;
                    break;
                case "pin":
                    AppUtilsKt.replaceFragment(this, new CarPinFragment(), "SysSettings", R.id.frame_layout);
                    this.editState = 1;
                    break;
                case "text":
                    AppUtilsKt.replaceFragment(this, new SmsFragment(), "SysSettings", R.id.frame_layout);
                    this.editState = 8;
                    break;
                case "input":
                    AppUtilsKt.replaceFragment(this, new InputConfigFragment(), "SysSettings", R.id.frame_layout);
                    this.editState = 6;
                    break;
                case "phone":
                    AppUtilsKt.replaceFragment(this, new PhoneNumberFragment(), "SysSettings", R.id.frame_layout);
                    this.editState = 2;
                    break;
                case "interval":
                    AppUtilsKt.replaceFragment(this, new HelpIntervalFragment(), "SysSettings", R.id.frame_layout);
                    this.editState = 7;
                    break;
                case "control":
                    AppUtilsKt.replaceFragment(this, new CarSystemFragment(), "SysSettings", R.id.frame_layout);
                    this.editState = 3;
                    break;
                case "confirmation":
                    AppUtilsKt.replaceFragment(this, new AlertToggleFragment(), "SysSettings", R.id.frame_layout);
                    this.editState = 4;
                    break;
                default:
                    break;
            }
        } else {
            // Every editor except PIN reloads before handling its result. PIN reloads only after
            // its command has been passed on.
            if (state != 1) {
                this.reloadCar();
                switch (state) {
                    case 2: {//"phone":
                        // Expects three strings. The car's phone list must already hold at least
                        // three entries, because set throws for a missing index.
                        this.car.getPhoneNumbers().set(0, strings[0]);
                        this.car.getPhoneNumbers().set(1, strings[1]);
                        this.car.getPhoneNumbers().set(2, strings[2]);
                        AppPreferences.instance.setCarList(this.cars);

                        // With numbers "111", "" and "333" the text is "TEL 111 333". The first
                        // number is always appended, while empty second and third numbers are
                        // skipped.
                        StringBuilder command = new StringBuilder();
                        command.append("TEL");
                        command.append(" ");
                        command.append(this.car.getPhoneNumbers().get(0));
                        if (this.car.getPhoneNumbers().get(1).length() > 0) {
                            command.append(" ");
                            command.append(this.car.getPhoneNumbers().get(1));
                        }
                        if (this.car.getPhoneNumbers().get(2).length() > 0) {
                            command.append(" ");
                            command.append(this.car.getPhoneNumbers().get(2));
                        }

                        String message = command.toString();
                        String description = this.getResources().getString(R.string.phone_config);
                        AppUtilsKt.sendSmsWithDefaults(this, message, description, null, 4, null);
                        break;
                    }
                    case 3: {//"control":
                        // A non-numeric value throws NumberFormatException before anything is
                        // stored.
                        this.car.setSystemControl(Integer.parseInt(strings[0]));
                        // The value is saved before it is mapped, so a number outside 0 to 3 is
                        // stored and then throws IllegalStateException before any command is
                        // passed on.
                        AppPreferences.instance.setCarList(this.cars);

                        int monitorMode = this.car.getSystemControl();
                        String message;
                        // 0 call, 1 RF, 2 input+, 3 off.
                        if (monitorMode == 0) {
                            message = "MONITOR ON CALL";
                        } else if (monitorMode == 1) {
                            message = "MONITOR ON RF";
                        } else if (monitorMode == 2) {
                            message = "MONITOR ON INPUT+";
                        } else if (monitorMode == 3) {
                            message = "MONITOR OFF";
                        } else {
                            throw new IllegalStateException();
                        }

                        String description = this.getResources().getString(R.string.system_control_config);
                        AppUtilsKt.sendSmsWithDefaults(this, message, description, null, 4, null);
                        break;
                    }
                    default:
                        break;
                }
            } else {//pin
                // strings[0] is the new PIN, and strings[1] is passed to sendSms as its PIN
                // argument. The stored PIN changes only after that call returns.
                String message = "PIN " + strings[0];
                String description = this.getResources().getString(R.string.pin_code_change);
                AppUtilsKt.sendSms(this, message, description, strings[1]);
                this.reloadCar();
                // Only the PIN of the selected car changes, and the whole list is saved again.
                this.car.setPin(strings[0]);
                AppPreferences.instance.setCarList(this.cars);
            }
        }

    }

    /**
     * Reads the stored cars again, so that saving them keeps the history that sendSms and other
     * screens stored since this screen opened.
     */
    private void reloadCar() {
        this.cars = AppPreferences.instance.getCarList();
        this.car = this.cars.get(AppPreferences.instance.getSelectedCar());
    }

    @Override
    public void onBackPressed() {
        if (this.editState == 0) {
            this.finish();
        } else {
            // Resetting first makes the next onConfigSelected treat its strings as a list key
            // again.
            this.editState = 0;
            this.getSupportFragmentManager().popBackStack();
        }

    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.binding = SysSettingsBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.getRoot());
        // The selected index must be a valid position in the list read by the constructor.
        this.car = this.cars.get(AppPreferences.instance.getSelectedCar());

        this.binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SysSettingsActivity.onBackClick(SysSettingsActivity.this, view);
            }
        });

        TextView selectedCar = this.binding.selectedCar;
        selectedCar.setText(this.car.getName());
        // The list fragment starts in state 0, which is the field's default value.
        AppUtilsKt.replaceFragment(this, new ControlFragment(), "SysSettings", R.id.frame_layout);
    }

    private static final void onBackClick(final SysSettingsActivity this$0, final View view) {
        // The on-screen back button follows the same two-level rule as the system back key.
        this$0.onBackPressed();
    }
}
