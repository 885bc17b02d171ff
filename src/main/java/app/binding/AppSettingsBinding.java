/*
 * Binds the settings screen. inflate builds the layout with no parent, then bind resolves the app
 * lock check box, the back button and the selected-car text by ID and wraps them with the root. A
 * missing view ends binding with a NullPointerException naming its resource, so a layout that
 * drops one of these IDs fails when the binding is created rather than on first use.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import app.ui.TintedCheckBox;

import sk.valretix.snipermax.R;

/**
 * Binds R.layout.activity_app_settings: the header and the app lock switch.
 */
public final class AppSettingsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TintedCheckBox appLock;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView selectedCar;

  private AppSettingsBinding(@NonNull LinearLayout rootView, @NonNull TintedCheckBox appLock, @NonNull ImageView backButton, @NonNull TextView selectedCar) {
    this.rootView = rootView;
    this.appLock = appLock;
    this.backButton = backButton;
    this.selectedCar = selectedCar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_app_settings, null, false));
  }

  @NonNull
  public static AppSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_lock;
      // The generic lookup returns whatever view carries the ID, so if that view is not a
      // TintedCheckBox this assignment throws ClassCastException.
      TintedCheckBox appLock = ViewBindings.findChildViewById(rootView, id);
      if (appLock == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.selected_car;
      TextView selectedCar = ViewBindings.findChildViewById(rootView, id);
      if (selectedCar == null) {
        break missingId;
      }

      return new AppSettingsBinding((LinearLayout) rootView, appLock, backButton, selectedCar);
    }
    // getResourceName gives the qualified entry name, in the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
