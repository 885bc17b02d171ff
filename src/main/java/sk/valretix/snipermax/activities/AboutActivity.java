/*
 * Shows the about screen: a version label and three actions wired in onCreate, which go back, rate
 * the app in the store and open the privacy policy in a browser. Each click handler is a static
 * method that takes the activity explicitly and is called from a lambda.
 */
package sk.valretix.snipermax.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.binding.AboutBinding;

import kotlin.jvm.internal.Intrinsics;

import sk.valretix.snipermax.R;

public final class AboutActivity extends Activity {

    private AboutBinding binding;

    /**
     * Builds the store link from the running package name, so it points at this app whatever its
     * id is.
     */
    private static final void openPlayStore(AboutActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Uri uri = Uri.parse("market://details?id=" + this$0.getApplicationContext().getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // Opens the store outside this task: no history keeps it off the back stack, and new
        // document with multiple task gives it its own task entry.
        myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        // When no app handles market: links, the same package id is opened as a web store page
        // instead.
        try {
            this$0.startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            this$0.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this$0.getApplicationContext().getPackageName())));
        }
    }

    private static final void goBack(AboutActivity $this, View it) {
        Intrinsics.checkNotNullParameter($this, "this$0");
        $this.onBackPressed();
    }

    private static final void openPrivacyPolicy(final AboutActivity $this, View it) {
        Intrinsics.checkNotNullParameter($this, "this$0");
        Intent openPrivacypolicyIntent = new Intent(Intent.ACTION_VIEW);
        openPrivacypolicyIntent.setData(Uri.parse("http://www.app-vendor.example/privacy-policy"));
        $this.startActivity(openPrivacypolicyIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AboutBinding inflated = AboutBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        this.binding = inflated;
        // After each re-read, binding is checked and would throw if null; it was just assigned a
        // checked non-null value, so these checks pass.
        AboutBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        this.setContentView(viewBinding.getRoot());
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // The version text is a literal passed into the version format string, not a value read
        // from the package.
        viewBinding.version.setText(this.getResources().getString(R.string.version, "1.0.19"));
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        viewBinding.back.setOnClickListener((v) -> goBack(this, v));
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        viewBinding.layoutRate.setOnClickListener((v) -> openPlayStore(this, v));
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        viewBinding.privacyPolicy.setOnClickListener((v) -> openPrivacyPolicy(this, v));
    }
}
