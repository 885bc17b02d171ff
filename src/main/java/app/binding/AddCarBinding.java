/*
 * Binds the add-car wizard's shell. inflate creates the layout without a parent, and bind finds
 * the back button and the frame that holds the current step, failing at once if either is absent.
 * The fields then give the screen direct access to both views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import sk.valretix.snipermax.R;

/**
 * Binds R.layout.activity_add_car: the back button and the container of the wizard steps.
 */
public final class AddCarBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout frameContainer;

  private AddCarBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull FrameLayout frameContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.frameContainer = frameContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCarBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_add_car, null, false));
  }

  @NonNull
  public static AddCarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if both views are missing the message names back_button,
    // because id was set to it first.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new AddCarBinding((LinearLayout) rootView, backButton, frameContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
