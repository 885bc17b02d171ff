/*
 * Entry gate that decides whether the user may go on to the app. If the app is not locked, it
 * continues at once. If it is locked, a biometric prompt is shown when weak biometrics are usable;
 * otherwise a non-cancelable PIN dialog compares its input with the stored app PIN. Every
 * successful path ends in startMainScreen. That method opens AddCarActivity when no cars are
 * stored, or MainActivity otherwise, and then finishes this activity.
 */
package sk.valretix.snipermax.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

import sk.valretix.snipermax.R;

import app.binding.PinDialogBinding;
import app.prefs.AppPreferences;

public final class SplashActivity extends FragmentActivity {
    /**
     * Reached after no lock, a biometric success or a correct PIN.
     */
    private final void startMainScreen() {
        this.setTheme(R.style.AppTheme);

        if (AppPreferences.instance.getCarList().isEmpty()) {
            startActivity(new Intent(this.getApplicationContext(), AddCarActivity.class));
        } else {
            startActivity(new Intent(this.getApplicationContext(), MainActivity.class));
        }

        // Finishing removes the gate from the back stack, so pressing back on the next screen does
        // not show the lock again.
        finish();
    }

    /**
     * Empty input is ignored without feedback. A wrong PIN clears the field and shows a long toast
     * The dialog is dismissed only on a match.
     */
    private static final void onPinEntered(final PinDialogBinding binding, final SplashActivity activity, final AlertDialog alertDialog, final View view) {
        boolean pinEntered = String.valueOf(binding.editTextPin.getText()).length() > 0;
        if (pinEntered) {
            // The typed text must equal the stored app PIN exactly, character for character.
            if (String.valueOf(binding.editTextPin.getText()).equals(AppPreferences.instance.getAppPin())) {
                activity.startMainScreen();
                alertDialog.dismiss();
            } else {
                Editable pinText = binding.editTextPin.getText();
                if (pinText != null) {
                    pinText.clear();
                }

                Toast.makeText(activity.getApplicationContext(), R.string.wrong_PIN, Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        SplashActivity activity = this;
        // When the app is not locked, neither biometrics nor the PIN dialog is involved.
        if (AppPreferences.instance.isAppLocked()) {
            // Weak or strong biometrics, which the prompt below accepts
            if (BiometricManager.from(this.getApplicationContext()).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS) {
                Executor executor = ContextCompat.getMainExecutor(activity);
                // The callbacks run on the main executor, so they may touch the UI. An error,
                // including the negative button, finishes the activity without opening the main
                // screen; a rejected attempt leaves the prompt open for another try.
                BiometricPrompt biometricPrompt = new BiometricPrompt(activity, executor, new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        super.onAuthenticationError(errorCode, errString);
                        activity.finish();
                    }

                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                        super.onAuthenticationSucceeded(result);
                        activity.startMainScreen();
                    }
                });
                // PromptInfo.Builder.build requires negative button text whenever device
                // credentials are not allowed, which is the case here. That button ends in
                // onAuthenticationError.
                BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder().setTitle(activity.getResources().getString(R.string.app_locked)).setSubtitle(activity.getResources().getString(R.string.authenticate)).setNegativeButtonText(activity.getResources().getString(R.string.negative)).build();
                biometricPrompt.authenticate(promptInfo);
            } else {
                // Taken for any result other than BIOMETRIC_SUCCESS, such as no sensor or no
                // enrolled biometrics.
                PinDialogBinding dlgBinding = PinDialogBinding.inflate(LayoutInflater.from(activity.getApplicationContext()));
                // Not cancelable, so back and outside taps cannot close the dialog. Only
                // onPinEntered dismisses it, on a match.
                AlertDialog dlgPin = (new AlertDialog.Builder(activity)).setView(dlgBinding.getRoot()).setCancelable(false).create();
                dlgBinding.buttonEnter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        SplashActivity.onPinEntered(dlgBinding, activity, dlgPin, view);
                    }
                });
                dlgPin.show();
            }
        } else {
            this.startMainScreen();
        }

    }
}
