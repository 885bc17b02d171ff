/*
 * Builds the device-function screen. Each of five buttons either sends a request at once or opens
 * a dialog that sends one after the user chooses. Sleep and signal send immediately, speed and
 * tilt open a seek bar dialog whose value is appended to the request, and the jammer opens an
 * on/off dialog. Every send passes the activity, a fixed request text and a description from
 * string resources to AppUtilsKt.sendSmsWithDefaults. Each dialog dismisses itself after sending.
 */
package app.ui2;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.binding.FunctionsBinding;
import app.binding.OnOffDialogBinding;
import app.binding.SeekbarDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import app.prefs.AppUtilsKt;
import sk.valretix.snipermax.R;

public final class ControlsFragment extends Fragment {
    /**
     * Assigned in onCreateView; the dialog helpers inflate their own bindings and never touch this
     * one.
     */
    private FunctionsBinding binding;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Each lambda forwards to a static helper that takes the fragment explicitly and calls
        // requireActivity and getResources on it.
        binding.buttonSleep.setOnClickListener(v-> onSleepClick(this, (v)));
        binding.buttonSpeed.setOnClickListener(v -> showSpeedDialog(this, (v)));
        binding.buttonTilt.setOnClickListener(v -> showTiltDialog(this, (v)));
        binding.buttonJamm.setOnClickListener(v -> showJammerDialog(this, (v)));
        binding.buttonSignal.setOnClickListener(v -> onSignalClick(this, (v)));
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FunctionsBinding inflate = FunctionsBinding.inflate(inflater,container,false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        binding = inflate;

        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");

        return root;
    }

    private static final void onSleepClick(ControlsFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentActivity activity=this$0.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        String description=this$0.getResources().getString(R.string.sleep);
        Intrinsics.checkNotNullExpressionValue(description, "resources.getString(R.string.sleep)");
        // The request text is fixed; only the description comes from string resources.
        AppUtilsKt.sendSmsWithDefaults(activity, "SLEEP", description,null, 4, null);
    }

    /**
     * Same shape as onSleepClick, with request SIGNAL and the signal string as description.
     */
    private static final void onSignalClick(ControlsFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentActivity activity=this$0.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        String description=this$0.getResources().getString(R.string.signal);
        Intrinsics.checkNotNullExpressionValue(description, "resources.getString(R.string.signal)");
        AppUtilsKt.sendSmsWithDefaults(activity, "SIGNAL", description,null, 4, null);
    }
    /**
     * Layout for numeric settings with an image, a label and a seek bar. The label updates live,
     * but the value sent is read from the seek bar only when Set is pressed.
     */
    private static final void showSpeedDialog(ControlsFragment $this, View it) {
        Intrinsics.checkNotNullParameter($this, "this$0");

        AlertDialog.Builder builder = new android.app.AlertDialog.Builder($this.requireContext());
        SeekbarDialogBinding binding = SeekbarDialogBinding.inflate($this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        builder.setView(binding.getRoot());


        binding.img.setImageResource(R.drawable.ic_speed);

        // Progress runs from 0 to this maximum, so speeds from 0 to 200 km/h can be chosen in
        // steps of 1.
        int max = 200;
        binding.seekBar.setMax(max);

        // Matches the starting progress of 0, so the label is right before the first drag.
        binding.textLabel.setText("0 km/h");


        // Created before the listeners so the Set lambda can capture it and dismiss it.
        AlertDialog dialog = builder.create();
        binding.seekBar.setOnSeekBarChangeListener(new android.widget.SeekBar.OnSeekBarChangeListener(){
            // fromUser is ignored, so the label follows every change in progress.
            public void onProgressChanged(@NotNull SeekBar seekBar, int progress, boolean fromUser) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                binding.textLabel.setText(progress + " km/h");
            }
            // Start and stop of tracking need no action beyond checking the argument.
            public void onStartTrackingTouch(@NotNull SeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            }
            public void onStopTrackingTouch(@NotNull SeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            }
        });
        binding.buttonSet.setOnClickListener(v-> onSpeedConfirmed(($this), binding, dialog, (v)));

        dialog.show();
    }

    /**
     * Gets the binding captured when the dialog was shown, so it reads that dialog's own seek bar.
     */
    private static final void onSpeedConfirmed(
            ControlsFragment this$0,
            SeekbarDialogBinding $binding,
            AlertDialog $dialog,
            View it
    ) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($binding, "$binding");
        FragmentActivity activity = this$0.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Example: progress 80 sends "SPEED 80" with a description of the speed string, a space
        // and 80.
        AppUtilsKt.sendSmsWithDefaults(
                activity,
                "SPEED " +  $binding.seekBar.getProgress(),
                this$0.getResources().getString(R.string.speed) + " " + $binding.seekBar.getProgress(),
                null,
                4,
                null
        );
        $dialog.dismiss();
    }

    /**
     * Same flow as the speed dialog; only the icon, range, label unit and request prefix differ.
     */
    private static final void showTiltDialog(ControlsFragment $this, View it) {
        Intrinsics.checkNotNullParameter($this, "this$0");
        AlertDialog.Builder builder = new android.app.AlertDialog.Builder($this.requireContext());
        SeekbarDialogBinding binding = SeekbarDialogBinding.inflate($this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        builder.setView(binding.getRoot());

        binding.img.setImageResource(R.drawable.ic_tilt);

        // Tilt is chosen from 0 to 30 degrees.
        int max = 30;
        binding.seekBar.setMax(max);

        binding.textLabel.setText("0°");


        AlertDialog dialog = builder.create();
        binding.seekBar.setOnSeekBarChangeListener(new android.widget.SeekBar.OnSeekBarChangeListener(){
            public void onProgressChanged(@NotNull SeekBar seekBar, int progress, boolean fromUser) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                binding.textLabel.setText(progress + "°");
            }
            public void onStartTrackingTouch(@NotNull SeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            }
            public void onStopTrackingTouch(@NotNull SeekBar seekBar) {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            }
        });
        binding.buttonSet.setOnClickListener(v-> onTiltConfirmed(($this), binding, dialog, (v)));

        dialog.show();
    }
    private static final void onTiltConfirmed(
            ControlsFragment this$0,
            SeekbarDialogBinding $binding,
            AlertDialog $dialog,
            View it
    ) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($binding, "$binding");
        FragmentActivity activity = this$0.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Example: progress 15 sends "TILT 15" with the tilt string followed by 15.
        AppUtilsKt.sendSmsWithDefaults(
                activity,
                "TILT " +  $binding.seekBar.getProgress(),
                this$0.getResources().getString(R.string.tilt) + " " + $binding.seekBar.getProgress(),
                null,
                4,
                null
        );
        $dialog.dismiss();
    }
    /**
     * Uses the on/off dialog layout, with the jammer icon set to show which function is toggled.
     */
    private static final void showJammerDialog(ControlsFragment $this, View it) {
        Intrinsics.checkNotNullParameter($this, "this$0");
        AlertDialog.Builder builder = new android.app.AlertDialog.Builder($this.requireContext());
        OnOffDialogBinding binding = OnOffDialogBinding.inflate($this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        builder.setView(binding.getRoot());

        binding.img.setImageResource(R.drawable.ic_jammer);


        AlertDialog dialog = builder.create();
        // Both buttons dismiss the dialog after sending; closing it without a choice sends
        // nothing.
        binding.buttonOn.setOnClickListener(v-> onJammerOn(($this), dialog, (v)));
        binding.buttonOff.setOnClickListener(v->onJammerOff(($this), dialog, (v)));
        dialog.show();
    }

    private static final void onJammerOn(ControlsFragment this$0, AlertDialog $dialog, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentActivity activity=this$0.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Sends "JAMM ON" with a description that joins the jamm and on strings with a space.
        AppUtilsKt.sendSmsWithDefaults(
                activity,
                "JAMM ON",

                this$0.getResources().getString(R.string.jamm) + " " + this$0.getResources().getString(R.string.on),
                null,
                4,
                null
        );
        $dialog.dismiss();
    }

    private static final void onJammerOff(ControlsFragment this$0, AlertDialog $dialog, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentActivity activity = this$0.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Matches onJammerOn, using "JAMM OFF" and the off string.
        AppUtilsKt.sendSmsWithDefaults(
                activity,
                "JAMM OFF",
                this$0.getResources().getString(R.string.jamm) + " " + this$0.getResources().getString(R.string.off),
                null,
                4,
                null
        );
        $dialog.dismiss();
    }
}
