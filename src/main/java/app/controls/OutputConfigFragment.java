/*
 * Lets the user send fixed output-mode commands and edit a text label stored on the currently
 * selected car. The car list and the selected index come from AppPreferences.instance.
 * onViewCreated reloads them, fills the label field from the car's stored output and attaches a
 * watcher that sets or clears an error on the label's layout after every edit. onPause reloads the
 * list again and, only when that layout shows no error, writes the field text into the car and
 * saves the whole list back. The six command buttons send fixed strings through
 * AppUtilsKt.sendSmsWithDefaults and never read the label field.
 */
package app.controls;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.binding.FragmentOutputBinding;
import kotlin.jvm.internal.Intrinsics;
import model.Car;
import app.prefs.AppPreferences;
import app.prefs.AppUtilsKt;

import java.util.List;

import sk.valretix.snipermax.R;
import sk.valretix.snipermax.tools.SmartTextInputLayout;

public final class OutputConfigFragment extends Fragment {
    /**
     * Points at an element of cars, so calling setOutput on it changes the list that onPause
     * saves; reassigned each time cars is reloaded.
     */
    private Car car;
    /**
     * Set by onCreateView; the text watcher and onPause both read it, so both need the view to
     * have been created.
     */
    private FragmentOutputBinding binding;
    /**
     * Loaded when the fragment is constructed. onViewCreated and onPause reload it before they
     * pick the selected car.
     */
    private List<Car> cars = AppPreferences.instance.getCarList();

    /**
     * Runs each time the fragment leaves the foreground, so a valid label is saved even when the
     * user never presses a button.
     */
    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        FragmentOutputBinding fragmentOutputBinding;
        super.onPause();
        AppPreferences appPreferences = AppPreferences.instance;
        this.cars = appPreferences.getCarList();
        // The selected index must lie within the reloaded list; otherwise List.get throws
        // IndexOutOfBoundsException before anything is saved.
        this.car = this.cars.get(appPreferences.getSelectedCar());
        FragmentOutputBinding fragmentOutputBinding2 = this.binding;
        if (fragmentOutputBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentOutputBinding2 = null;
        }
        // The error set by the text watcher acts as the validity flag: a label under 4 characters
        // or over the counter maximum keeps its error, and the stored output is left unchanged.
        if (fragmentOutputBinding2.layoutOutputLabel.getError() == null) {
            Car car2 = this.car;
            if (car2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("car");
                car2 = null;
            }
            FragmentOutputBinding fragmentOutputBinding3 = this.binding;
            if (fragmentOutputBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentOutputBinding = null;
            } else {
                fragmentOutputBinding = fragmentOutputBinding3;
            }
            // Mutates the car object held inside this.cars, which is why the next line can store
            // the change by saving the whole list.
            car2.setOutput(String.valueOf(fragmentOutputBinding.editTextOutput.getText()));
            // The whole list is written back, so every other car is stored exactly as it was just
            // loaded.
            appPreferences.setCarList(this.cars);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Not attached to container, because the fragment manager adds the returned root itself.
        FragmentOutputBinding inflate = FragmentOutputBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        return inflate.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentOutputBinding fragmentOutputBinding = this.binding;
        if (fragmentOutputBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentOutputBinding = null;
        }
        // Each of the six buttons gets a listener that routes to a static send method, passing the
        // fragment as this$0.
        fragmentOutputBinding.outputPerm.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                OutputConfigFragment.sendOutPermanent(OutputConfigFragment.this, view2);
            }
        });
        FragmentOutputBinding fragmentOutputBinding3 = this.binding;
        if (fragmentOutputBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentOutputBinding3 = null;
        }
        fragmentOutputBinding3.outputPulse.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                OutputConfigFragment.sendOutPulse(OutputConfigFragment.this, view2);
            }
        });
        FragmentOutputBinding fragmentOutputBinding4 = this.binding;
        if (fragmentOutputBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentOutputBinding4 = null;
        }
        fragmentOutputBinding4.outputUser.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                OutputConfigFragment.sendOutUser(OutputConfigFragment.this, view2);
            }
        });
        FragmentOutputBinding fragmentOutputBinding5 = this.binding;
        if (fragmentOutputBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentOutputBinding5 = null;
        }
        fragmentOutputBinding5.outputArm.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                OutputConfigFragment.sendOutArm(OutputConfigFragment.this, view2);
            }
        });
        FragmentOutputBinding fragmentOutputBinding6 = this.binding;
        if (fragmentOutputBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentOutputBinding6 = null;
        }
        fragmentOutputBinding6.output30.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                OutputConfigFragment.sendOut30(OutputConfigFragment.this, view2);
            }
        });
        FragmentOutputBinding fragmentOutputBinding7 = this.binding;
        if (fragmentOutputBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentOutputBinding7 = null;
        }
        fragmentOutputBinding7.output60.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                OutputConfigFragment.sendOut60(OutputConfigFragment.this, view2);
            }
        });
        FragmentOutputBinding fragmentOutputBinding8 = this.binding;
        if (fragmentOutputBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentOutputBinding8 = null;
        }
        // The watcher is attached before the stored label is loaded further down, so that setText
        // call is checked the same way as typed text.
        fragmentOutputBinding8.editTextOutput.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                Intrinsics.checkNotNullParameter(s, "s");
                FragmentOutputBinding current = null;
                FragmentOutputBinding currentBinding = OutputConfigFragment.getBinding(OutputConfigFragment.this);
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    currentBinding = null;
                }
                // The upper limit comes from the layout's counter maximum and is checked first, so
                // an over-long label shows only the max-length error; the message is formatted
                // with that same maximum.
                if (s.length() > currentBinding.layoutOutputLabel.getCounterMaxLength()) {
                    FragmentOutputBinding binding = OutputConfigFragment.getBinding(OutputConfigFragment.this);
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding = null;
                    }
                    SmartTextInputLayout smartTextInputLayout = binding.layoutOutputLabel;
                    Resources resources = OutputConfigFragment.this.getResources();
                    FragmentOutputBinding binding2 = OutputConfigFragment.getBinding(OutputConfigFragment.this);
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        current = binding2;
                    }
                    smartTextInputLayout.setError(resources.getString(R.string.error_max_char, current.layoutOutputLabel.getCounterMaxLength()));
                    return;
                }
                // The lower limit is a fixed 4 characters. "abc" gets error_min_char formatted
                // with 4, while "abcd" goes on to the clear step as long as 4 is not above the
                // counter maximum. Deleting all the text also lands here.
                if (s.length() < 4) {
                    FragmentOutputBinding binding3 = OutputConfigFragment.getBinding(OutputConfigFragment.this);
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        current = binding3;
                    }
                    current.layoutOutputLabel.setError(OutputConfigFragment.this.getResources().getString(R.string.error_min_char, 4));
                    return;
                }
                FragmentOutputBinding binding4 = OutputConfigFragment.getBinding(OutputConfigFragment.this);
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    current = binding4;
                }
                // onPause checks for this null error before saving the label.
                current.layoutOutputLabel.setError(null);
            }

            // Required by TextWatcher; apart from the parameter check this method and
            // onTextChanged do nothing.
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Intrinsics.checkNotNullParameter(s, "s");
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(s, "s");
            }
        });
        // Reloaded as in onPause, since another screen may have changed the cars since the
        // fragment was built.
        this.cars = AppPreferences.instance.getCarList();
        // Same index rule as in onPause: the selected index must be valid for the reloaded list.
        Car car = this.cars.get(AppPreferences.instance.getSelectedCar());
        this.car = car;
        Car car2 = null;
        if (car == null) {
            Intrinsics.throwUninitializedPropertyAccessException("car");
            car = null;
        }
        // An empty stored output leaves the field as inflated, and the watcher does not run here.
        if (car.getOutput().length() > 0) {
            FragmentOutputBinding fragmentOutputBinding9 = this.binding;
            if (fragmentOutputBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentOutputBinding9 = null;
            }
            TextView textView = fragmentOutputBinding9.editTextOutput;
            Car car3 = this.car;
            if (car3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("car");
            } else {
                car2 = car3;
            }
            // Setting the text fires afterTextChanged, so a stored label outside the allowed
            // length shows its error at once, and onPause will not save it again until it is
            // corrected.
            textView.setText(car2.getOutput());
        }
    }

    // Gives the text watcher access to the binding.
    public static final FragmentOutputBinding getBinding(OutputConfigFragment outputConfigFragment) {
        // Returns null until onCreateView has stored the binding; the watcher checks for that and
        // throws.
        return outputConfigFragment.binding;
    }

    /**
     * Sends OUT1 with a mode keyword; the history text is the output string, a space, then the
     * mode's own resource string, here output_perm.
     */
    private static final void sendOutPermanent(OutputConfigFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // requireActivity throws IllegalStateException if the fragment is detached when the tap is
        // handled.
        FragmentActivity activity = this$0.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        String output = this$0.getResources().getString(R.string.output);
        String mode = this$0.getResources().getString(R.string.output_perm);
        AppUtilsKt.sendSmsWithDefaults(activity, "OUT1 PERMANENT", output + " " + mode, null, 4, null);
    }

    /**
     * Same shape as sendOutPermanent, with PULSE in the command and output_pulse in the history
     * text.
     */
    private static final void sendOutPulse(OutputConfigFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentActivity activity = this$0.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        String output = this$0.getResources().getString(R.string.output);
        String mode = this$0.getResources().getString(R.string.output_pulse);
        AppUtilsKt.sendSmsWithDefaults(activity, "OUT1 PULSE", output + " " + mode, null, 4, null);
    }

    private static final void sendOutUser(OutputConfigFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentActivity activity = this$0.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        String output = this$0.getResources().getString(R.string.output);
        String mode = this$0.getResources().getString(R.string.output_user);
        AppUtilsKt.sendSmsWithDefaults(activity, "OUT1 USER", output + " " + mode, null, 4, null);
    }

    /**
     * Same shape again, with ARM and output_arm.
     */
    private static final void sendOutArm(OutputConfigFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentActivity activity = this$0.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        String output = this$0.getResources().getString(R.string.output);
        String mode = this$0.getResources().getString(R.string.output_arm);
        AppUtilsKt.sendSmsWithDefaults(activity, "OUT1 ARM", output + " " + mode, null, 4, null);
    }

    /**
     * The OUT2 buttons carry a number instead of a mode: this one sends "OUT2 30" and records the
     * output string followed by " 30", with no second resource string read.
     */
    private static final void sendOut30(OutputConfigFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentActivity activity = this$0.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        String output = this$0.getResources().getString(R.string.output);
        AppUtilsKt.sendSmsWithDefaults(activity, "OUT2 30", output + " 30", null, 4, null);
    }

    /**
     * Same as sendOut30, with 60 in both the command and the history text.
     */
    private static final void sendOut60(OutputConfigFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentActivity activity = this$0.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        String output = this$0.getResources().getString(R.string.output);
        AppUtilsKt.sendSmsWithDefaults(activity, "OUT2 60", output + " 60", null, 4, null);
    }
}
