/*
 * Turns the about screen's inflated layout into typed references: inflate builds the view tree
 * with no parent and passes it to bind, which looks up each required child by ID and stores it in
 * a new instance. Callers reach the views through the public final fields and hand getRoot to the
 * activity as its content. Instances share no state, and each call to bind returns a fresh object
 * over the same views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import sk.valretix.snipermax.R;

/**
 * Binds R.layout.activity_about: version text, back button, rate row and privacy policy link.
 */
public final class AboutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout layoutRate;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView version;

  private AboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull LinearLayout layoutRate, @NonNull TextView privacyPolicy, @NonNull TextView version) {
    this.rootView = rootView;
    this.back = back;
    this.layoutRate = layoutRate;
    this.privacyPolicy = privacyPolicy;
    this.version = version;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached.
    return bind(inflater.inflate(R.layout.activity_about, null, false));
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw, and id then still holds the first missing view's
    // ID.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.layout_rate;
      LinearLayout layoutRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutRate == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      return new AboutBinding((LinearLayout) rootView, back, layoutRate, privacyPolicy, version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
