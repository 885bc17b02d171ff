/*
 * Binds the list_item_car layout, whose ConstraintLayout root holds two images and a name label.
 * bind finds the three children by ID and throws on the first one missing. The root itself is
 * exposed twice, through getRoot and through the public container field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import sk.valretix.snipermax.R;

public final class ListItemCarBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView carEdit;

  @NonNull
  public final ImageView carIcon;

  @NonNull
  public final TextView carName;

  @NonNull
  public final ConstraintLayout container;

  private ListItemCarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView carEdit,
      @NonNull ImageView carIcon, @NonNull TextView carName, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.carEdit = carEdit;
    this.carIcon = carIcon;
    this.carName = carName;
    this.container = container;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that root is this item's own view; the caller decides about attaching
    // through attachToParent.
    View root = inflater.inflate(R.layout.list_item_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCarBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing ID is reported below.
    int id;
    // id is set before each lookup so a failed one leaves the missing child's ID for the message;
    // if car_icon were absent, car_edit is found, id becomes R.id.car_icon, and car_name is never
    // looked up.
    missingId: {
      id = R.id.car_edit;
      ImageView carEdit = ViewBindings.findChildViewById(rootView, id);
      if (carEdit == null) {
        break missingId;
      }

      id = R.id.car_icon;
      ImageView carIcon = ViewBindings.findChildViewById(rootView, id);
      if (carIcon == null) {
        break missingId;
      }

      id = R.id.car_name;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      // container needs no lookup because it is the same object as the root, so getRoot() and
      // container always refer to one view.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ListItemCarBinding((ConstraintLayout) rootView, carEdit, carIcon, carName,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing ID by its resource name, not its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
