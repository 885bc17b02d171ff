/*
 * Binds the system settings screen, rooted in a ScrollView, to typed fields for its label, back
 * button, brand image, selected-car text, top panel and a FrameLayout. inflate produces the view
 * tree and passes its root to bind. bind looks up the six children in order, then either builds
 * the holder or throws NullPointerException naming the first id not found. This class places
 * nothing in the FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import sk.valretix.snipermax.R;

public final class SysSettingsBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView appNameLabel;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Found through a layout id whose name differs from this field's, so renaming either one means
   * updating bind.
   */
  @NonNull
  public final ImageView brandLogo;

  @NonNull
  public final TextView selectedCar;

  @NonNull
  public final LinearLayout topPanel;

  /**
   * Private, so every instance comes from bind with all six children found.
   */
  private SysSettingsBinding(@NonNull ScrollView rootView, @NonNull TextView appNameLabel,
      @NonNull ImageView backButton, @NonNull FrameLayout frameLayout,
      @NonNull ImageView brandLogo, @NonNull TextView selectedCar,
      @NonNull LinearLayout topPanel) {
    this.rootView = rootView;
    this.appNameLabel = appNameLabel;
    this.backButton = backButton;
    this.frameLayout = frameLayout;
    this.brandLogo = brandLogo;
    this.selectedCar = selectedCar;
    this.topPanel = topPanel;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SysSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps root as the ScrollView itself. A given parent only provides
    // layout params, and attaching by hand needs that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_sys_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SysSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, and the first null breaks out to the throw. E.g. with
    // app_name_label, back_button and frame_layout present but the logo id absent, the message
    // names that id and selected_car and top_panel are never searched.
    missingId: {
      id = R.id.app_name_label;
      TextView appNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (appNameLabel == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.keetec_logo;
      ImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.selected_car;
      TextView selectedCar = ViewBindings.findChildViewById(rootView, id);
      if (selectedCar == null) {
        break missingId;
      }

      id = R.id.top_panel;
      LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      // The cast requires a ScrollView root; any other root type throws ClassCastException here.
      return new SysSettingsBinding((ScrollView) rootView, appNameLabel, backButton, frameLayout,
          brandLogo, selectedCar, topPanel);
    }
    // Turns the failing id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
