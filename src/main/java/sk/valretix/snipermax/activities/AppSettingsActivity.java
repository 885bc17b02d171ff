/*
 * Settings screen that shows the selected car's name and an app lock switch. Turning the lock on
 * goes through onLockToggled. Without usable biometrics the user sets a PIN in a dialog handled by
 * savePin; otherwise the flag is written at once. Turning the lock off needs proof: either a
 * biometric prompt whose result AuthCallback handles, or a PIN dialog that verifyPin checks
 * against the stored PIN. All state is read from and written to AppPreferences.instance.
 */
package sk.valretix.snipermax.activities;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.binding.AppSettingsBinding;
import app.binding.PinDialogBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

import model.Car;

import app.prefs.AppPreferences;

import sk.valretix.snipermax.R;

public final class AppSettingsActivity extends FragmentActivity {
    private AppSettingsBinding binding;

    private static final void onBackClicked(AppSettingsActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }

    /**
     * Stores the entered PIN and then the lock flag, but only when the field is not empty. The
     * dialog closes in both cases, so pressing enter on an empty field leaves both values as they
     * were.
     */
    private static final void savePin(PinDialogBinding $binding, boolean enabled, AlertDialog dialog, View it) {
        Intrinsics.checkNotNullParameter($binding, "$binding");
        if (String.valueOf($binding.editTextPin.getText()).length() > 0) {
            AppPreferences prefs = AppPreferences.instance;
            AppPreferences.instance.setAppPin(String.valueOf($binding.editTextPin.getText()));
            prefs.setAppLock(enabled);
        }

        dialog.dismiss();
    }

    /**
     * Empty input is ignored and the dialog stays open. A matching PIN writes the lock flag and
     * closes the dialog. A wrong PIN clears the field and shows a toast, and the dialog stays up
     * for another try because it cannot be cancelled.
     */
    private static final void verifyPin(
            PinDialogBinding $binding, boolean enabled, AlertDialog dialog, AppSettingsActivity this$0, View it
    ) {
        Intrinsics.checkNotNullParameter($binding, "$binding");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (String.valueOf($binding.editTextPin.getText()).length() > 0) {
            String pin = String.valueOf($binding.editTextPin.getText());
            if (Intrinsics.areEqual(pin, AppPreferences.instance.getAppPin())) {
                AppPreferences.instance.setAppLock(enabled);
                dialog.dismiss();
            } else {
                Editable text = $binding.editTextPin.getText();
                if (text != null) {
                    text.clear();
                }

                Toast.makeText(this$0.getApplicationContext(), R.string.wrong_PIN, Toast.LENGTH_LONG).show();
            }
        }
    }

    private static final void onLockToggled(AppSettingsActivity this$0, CompoundButton button, boolean enabled) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (enabled) {
            // The enabling branch uses the no-argument canAuthenticate check, while the disabling
            // branch below asks for weak biometrics; any result other than success leads to a PIN
            // dialog.
            if (BiometricManager.from(this$0.getApplicationContext()).canAuthenticate() != BiometricManager.BIOMETRIC_SUCCESS) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this$0);
                PinDialogBinding inflated = PinDialogBinding.inflate(this$0.getLayoutInflater());
                Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
                PinDialogBinding $binding = inflated;
                builder.setView($binding.getRoot());
                AlertDialog dialog = builder.create();
                // Not cancellable, so back presses and outside taps cannot close it; only the
                // enter button handler dismisses it.
                dialog.setCancelable(false);
                $binding.buttonEnter.setOnClickListener((v) -> savePin($binding, enabled, dialog, v));
                dialog.show();
            } else {
                AppPreferences.instance.setAppLock(enabled);
            }
        } else if (BiometricManager.from(this$0.getApplicationContext())
                .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS) {
            // The prompt's callbacks run on the main thread, so AuthCallback can finish the
            // activity directly.
            Executor executor = ContextCompat.getMainExecutor(this$0);
            Intrinsics.checkNotNullExpressionValue(executor, "getMainExecutor(this)");
            // AuthCallback writes the flag only on success and finishes this screen on error.
            BiometricPrompt prompt = new BiometricPrompt(this$0, executor,
                    new AuthCallback(this$0, enabled));
            BiometricPrompt.PromptInfo promptInfo = (new BiometricPrompt.PromptInfo.Builder()).setTitle(this$0.getResources()
                    .getString(R.string.app_locked))
                    .setSubtitle(this$0.getResources().getString(R.string.authenticate))
                    .setNegativeButtonText(this$0.getResources().getString(R.string.negative)).build();
            Intrinsics.checkNotNullExpressionValue(promptInfo, "Builder()\n              \u2026                 .build()");
            prompt.authenticate(promptInfo);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this$0);
            PinDialogBinding inflated = PinDialogBinding.inflate(this$0.getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
            PinDialogBinding $binding = inflated;
            builder.setView($binding.getRoot());
            AlertDialog dialog = builder.create();
            dialog.setCancelable(false);
            $binding.buttonEnter.setOnClickListener((v) -> verifyPin($binding, enabled, dialog, this$0, v));
            dialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppSettingsBinding inflated = AppSettingsBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        this.binding = inflated;
        AppSettingsBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        this.setContentView(viewBinding.getRoot());
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        viewBinding.backButton.setOnClickListener((v) -> onBackClicked(this, v));
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TextView selectedCarView = viewBinding.selectedCar;
        AppPreferences prefs = AppPreferences.instance;
        // Assumes the stored selected index is within the car list; an index out of range throws
        // here.
        selectedCarView.setText(prefs.getCarList().get(prefs.getSelectedCar()).getName());

        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Set before the listener is attached, so showing the stored state does not trigger
        // onLockToggled.
        viewBinding.appLock.setChecked(AppPreferences.instance.isAppLocked());
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        viewBinding.appLock.setOnCheckedChangeListener((button, checked) -> onLockToggled(this, button, checked));
    }
}
