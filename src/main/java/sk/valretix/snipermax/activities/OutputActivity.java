/*
 * Builds the control texts for output 1 and passes each one, with a localized summary, to
 * AppUtilsKt.sendSmsWithDefaults. The on and off buttons use fixed texts. The set button combines
 * the seek bar value with a unit taken from the seconds or minutes choice. The car list is read
 * when the activity object is built; onCreate then picks the selected car and shows its name.
 * While the seek bar moves, its raw value is mirrored into the outputTime label.
 */
package sk.valretix.snipermax.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.List;

import sk.valretix.snipermax.R;

import app.binding.OutputBinding;
import model.Car;
import app.prefs.AppPreferences;
import app.prefs.AppUtilsKt;

public final class OutputActivity extends Activity {
    private OutputBinding binding;
    private List<Car> cars;
    private Car car;

    public OutputActivity() {
        // Runs in the constructor, before onCreate, so the list is read once per activity
        // instance.
        this.cars = AppPreferences.instance.getCarList();
    }

    private static final void onOutput1OnClick(final OutputActivity this$0, final View view) {
        String output = this$0.getResources().getString(R.string.output1);
        AppUtilsKt.sendSmsWithDefaults(this$0, "OUT1 ON", output + " " + this$0.getResources().getString(R.string.on), null, 4, null);
    }

    private static final void onOutput1OffClick(final OutputActivity this$0, final View view) {
        String output = this$0.getResources().getString(R.string.output1);
        AppUtilsKt.sendSmsWithDefaults(this$0, "OUT1 OFF", output + " " + this$0.getResources().getString(R.string.off), null, 4, null);
    }

    /**
     * Builds "OUT1 " plus progress plus unit. With progress 15 and seconds checked, the message is
     * "OUT1 15s" and the summary is the output1 string followed by " 15s".
     */
    private static final void onSendClick(final OutputActivity this$0, final View view) {
        int progress = this$0.binding.seekBar.getProgress();
        String unit;
        if (this$0.binding.seconds.isChecked()) {
            unit = "s";
        } else {
            // The unit is "s" when seconds is checked and "m" when minutes is checked. If neither
            // is checked, an IllegalArgumentException leaves the click handler and nothing is
            // passed on.
            if (!this$0.binding.minutes.isChecked()) {
                throw new IllegalArgumentException();
            }

            unit = "m";
        }

        String msg = "OUT1 " + progress + unit;
        String output = this$0.getResources().getString(R.string.output1);
        // Reads the same controls again for the summary. Both reads happen inside one click on the
        // UI thread, so the message and the summary carry the same number and unit.
        int progress2 = this$0.binding.seekBar.getProgress();
        String unit2;
        if (this$0.binding.seconds.isChecked()) {
            unit2 = "s";
        } else {
            if (!this$0.binding.minutes.isChecked()) {
                throw new IllegalArgumentException();
            }

            unit2 = "m";
        }

        String summary = output + " " + progress2 + unit2;
        AppUtilsKt.sendSmsWithDefaults(this$0, msg, summary, null, 4, null);
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.binding = OutputBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.getRoot());

        this.binding.buttonOutputOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OutputActivity.onOutput1OnClick(OutputActivity.this, view);
            }
        });
        this.binding.buttonOutputOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OutputActivity.onOutput1OffClick(OutputActivity.this, view);
            }
        });
        this.binding.buttonOutputSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OutputActivity.onSendClick(OutputActivity.this, view);
            }
        });
        this.binding.buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OutputActivity.onBackClick(OutputActivity.this, view);
            }
        });
        this.binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Shows only the number. The unit is added when the set button builds the message.
                OutputActivity.this.binding.outputTime.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The selected index from AppPreferences must be a valid position in the list read by the
        // constructor.
        this.car = this.cars.get(AppPreferences.instance.getSelectedCar());
        TextView selectedCar = this.binding.selectedCar;
        selectedCar.setText(this.car.getName());
    }

    private static final void onBackClick(final OutputActivity this$0, final View view) {
        // The back button behaves exactly like the system back key.
        this$0.onBackPressed();
    }
}
