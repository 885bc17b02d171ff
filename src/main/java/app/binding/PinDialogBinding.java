/*
 * Holds typed references to the PIN dialog's views: an enter button, a text input field, its
 * TextInputLayout and a label. inflate builds the dialog layout, optionally adds it to a parent,
 * and hands the root to bind. bind resolves the four children by id and builds the holder, or
 * throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import sk.valretix.snipermax.R;

public final class PinDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonEnter;

  @NonNull
  public final TextInputEditText editTextPin;

  /**
   * A plain TextInputLayout, unlike the SmartTextInputLayout fields of the car-editing binding.
   */
  @NonNull
  public final TextInputLayout layoutPin;

  @NonNull
  public final TextView pinLabel;

  private PinDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonEnter,
      @NonNull TextInputEditText editTextPin, @NonNull TextInputLayout layoutPin,
      @NonNull TextView pinLabel) {
    this.rootView = rootView;
    this.buttonEnter = buttonEnter;
    this.editTextPin = editTextPin;
    this.layoutPin = layoutPin;
    this.pinLabel = pinLabel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the dialog's own root view. Attaching, when asked
    // for, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each miss leaves this block with id still set to the id just searched. E.g. if button_enter
    // and edit_text_pin are found but layout_pin is not, the message names layout_pin and
    // pin_label is never looked up.
    missingId: {
      id = R.id.button_enter;
      Button buttonEnter = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnter == null) {
        break missingId;
      }

      id = R.id.edit_text_pin;
      TextInputEditText editTextPin = ViewBindings.findChildViewById(rootView, id);
      if (editTextPin == null) {
        break missingId;
      }

      id = R.id.layout_pin;
      TextInputLayout layoutPin = ViewBindings.findChildViewById(rootView, id);
      if (layoutPin == null) {
        break missingId;
      }

      id = R.id.pin_label;
      TextView pinLabel = ViewBindings.findChildViewById(rootView, id);
      if (pinLabel == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast requires a ConstraintLayout root.
      return new PinDialogBinding((ConstraintLayout) rootView, buttonEnter, editTextPin, layoutPin,
          pinLabel);
    }
    // The resource name, not the raw number, goes into the message so the missing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
