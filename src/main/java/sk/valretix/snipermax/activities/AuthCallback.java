/*
 * Receives the result of the biometric prompt that the settings screen shows when the app lock is
 * being switched off. It holds that screen and the requested lock state.
 */
package sk.valretix.snipermax.activities;

import androidx.biometric.BiometricPrompt;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.AppPreferences;

/**
 * Finishes the settings screen on any error. A rejected attempt leaves the prompt open. Only
 * success writes the lock flag.
 */
public final class AuthCallback extends BiometricPrompt.AuthenticationCallback {
    /**
     * The settings screen, finished when authentication ends in an error.
     */
    final AppSettingsActivity activity;
    /**
     * The lock state requested by the switch; it is written to preferences only on success.
     */
    final boolean enabled;

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        Intrinsics.checkNotNullParameter(errString, "errString");
        super.onAuthenticationError(errorCode, errString);
        this.activity.finish();
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        super.onAuthenticationSucceeded(result);
        AppPreferences.instance.setAppLock(this.enabled);
    }

    AuthCallback(AppSettingsActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }
}
