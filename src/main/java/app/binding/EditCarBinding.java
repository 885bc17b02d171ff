/*
 * Holds typed references to the views of the car-editing layout so callers need no repeated
 * lookups. Callers either inflate, which builds the layout and then hands its root to bind, or
 * pass an existing root straight to bind. bind resolves every required child by id and builds the
 * holder through the private constructor. All fields are final and set once, so a binding keeps
 * the views found at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import sk.valretix.snipermax.R;
import sk.valretix.snipermax.tools.SmartTextInputLayout;

public final class EditCarBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to ScrollView, so a layout with
   * a different root type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView appNameLabel;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button delete;

  @NonNull
  public final Button edit;

  @NonNull
  public final TextInputEditText editTextCarName;

  @NonNull
  public final TextInputEditText editTextCarPhone;

  @NonNull
  public final SmartTextInputLayout layoutCarName;

  @NonNull
  public final SmartTextInputLayout layoutPhone;

  /**
   * Private, so instances come only from bind, which passes an argument only after it was found.
   */
  private EditCarBinding(@NonNull ScrollView rootView, @NonNull TextView appNameLabel,
      @NonNull ImageView backButton, @NonNull Button delete, @NonNull Button edit,
      @NonNull TextInputEditText editTextCarName, @NonNull TextInputEditText editTextCarPhone,
      @NonNull SmartTextInputLayout layoutCarName, @NonNull SmartTextInputLayout layoutPhone) {
    this.rootView = rootView;
    this.appNameLabel = appNameLabel;
    this.backButton = backButton;
    this.delete = delete;
    this.edit = edit;
    this.editTextCarName = editTextCarName;
    this.editTextCarPhone = editTextCarPhone;
    this.layoutCarName = layoutCarName;
    this.layoutPhone = layoutPhone;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself rather
    // than the parent; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_edit_car, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, and a miss breaks out of this labeled
    // block, so the first missing view decides the message. E.g. if app_name_label and back_button
    // are found but delete is not, id holds R.id.delete when control reaches the throw, and the
    // later lookups never run.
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

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      Button edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edit_text_car_name;
      TextInputEditText editTextCarName = ViewBindings.findChildViewById(rootView, id);
      if (editTextCarName == null) {
        break missingId;
      }

      id = R.id.edit_text_car_phone;
      TextInputEditText editTextCarPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextCarPhone == null) {
        break missingId;
      }

      id = R.id.layout_car_name;
      SmartTextInputLayout layoutCarName = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarName == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      SmartTextInputLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new EditCarBinding((ScrollView) rootView, appNameLabel, backButton, delete, edit,
          editTextCarName, editTextCarPhone, layoutCarName, layoutPhone);
    }
    // getResourceName turns the numeric id into its resource name, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
