/*
 * Binds the car list screen. inflate creates the layout without a parent, and bind collects the
 * back button, the selected-car label and the frame for the list, checking each in turn. Each
 * instance is built once per inflated tree and only holds references, so all state stays in the
 * views themselves.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import sk.valretix.snipermax.R;

/**
 * Binds R.layout.activity_car_list: the header of the car list screen and the container of its list.
 */
public final class CarListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView selectedCar;

  @NonNull
  public final FrameLayout frameLayout;

  private CarListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull TextView selectedCar, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.selectedCar = selectedCar;
    this.frameLayout = frameLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarListBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_car_list, null, false));
  }

  @NonNull
  public static CarListBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order back_button, selected_car, frame_layout, and the first absent
    // one stops the checks, so when several are missing only that first ID is reported.
    missingId: {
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

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // Reaching here means all three lookups succeeded; because the root is cast, the layout's
      // root must be a LinearLayout.
      return new CarListBinding((LinearLayout) rootView, backButton, selectedCar, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
