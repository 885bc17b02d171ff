/*
 * Wraps the on/off dialog layout, a ConstraintLayout with two buttons and an image, in a holder of
 * typed references. inflate creates the tree and forwards it to bind, which finds the three
 * children by id or throws NullPointerException naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import sk.valretix.snipermax.R;

public final class OnOffDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonOff;

  @NonNull
  public final Button buttonOn;

  @NonNull
  public final ImageView img;

  private OnOffDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonOff,
      @NonNull Button buttonOn, @NonNull ImageView img) {
    this.rootView = rootView;
    this.buttonOff = buttonOff;
    this.buttonOn = buttonOn;
    this.img = img;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnOffDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnOffDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand afterwards so the inflater returns the dialog root itself; a given
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_on_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnOffDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the id of the view not found.
    // E.g. if button_off is found but button_on is not, the message names button_on and img is
    // never searched.
    missingId: {
      id = R.id.button_off;
      Button buttonOff = ViewBindings.findChildViewById(rootView, id);
      if (buttonOff == null) {
        break missingId;
      }

      id = R.id.button_on;
      Button buttonOn = ViewBindings.findChildViewById(rootView, id);
      if (buttonOn == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Only reached when all three children exist; the cast requires a ConstraintLayout root.
      return new OnOffDialogBinding((ConstraintLayout) rootView, buttonOff, buttonOn, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
