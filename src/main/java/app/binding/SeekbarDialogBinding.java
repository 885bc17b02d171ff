/*
 * Binds the seek-bar dialog layout, a ConstraintLayout holding a set button, an image, a SeekBar
 * and a text label, to final fields. Callers inflate it or pass an existing root to bind. bind
 * finds the four children in declaration order and builds the holder only when all are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import sk.valretix.snipermax.R;

public final class SeekbarDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSet;

  @NonNull
  public final ImageView img;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textLabel;

  private SeekbarDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonSet,
      @NonNull ImageView img, @NonNull SeekBar seekBar, @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.buttonSet = buttonSet;
    this.img = img;
    this.seekBar = seekBar;
    this.textLabel = textLabel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekbarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekbarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the dialog's own root. Manual attaching below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekbarDialogBinding bind(@NonNull View rootView) {
    int id;
    // id records each id before its lookup, so a break leaves it on the first view not found. E.g.
    // if button_set and img exist but seek_bar does not, the message names seek_bar and text_label
    // is skipped.
    missingId: {
      id = R.id.button_set;
      Button buttonSet = ViewBindings.findChildViewById(rootView, id);
      if (buttonSet == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // Reached only with all four children found; a root that is not a ConstraintLayout fails
      // this cast.
      return new SeekbarDialogBinding((ConstraintLayout) rootView, buttonSet, img, seekBar,
          textLabel);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
