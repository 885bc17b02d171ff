/*
 * Binds the fragment_input layout: a ConstraintLayout root holding four buttons and one label.
 * inflate produces the tree, and bind looks up the five children by ID and throws on the first one
 * missing, so a constructed instance always has every field set.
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
import sk.valretix.snipermax.R;

public final class FragmentInputBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button input02;

  @NonNull
  public final Button input15;

  @NonNull
  public final TextView input1Label;

  @NonNull
  public final Button inputMinus;

  @NonNull
  public final Button inputPlus;

  private FragmentInputBinding(@NonNull ConstraintLayout rootView, @NonNull Button input02,
      @NonNull Button input15, @NonNull TextView input1Label, @NonNull Button inputMinus,
      @NonNull Button inputPlus) {
    this.rootView = rootView;
    this.input02 = input02;
    this.input15 = input15;
    this.input1Label = input1Label;
    this.inputMinus = inputMinus;
    this.inputPlus = inputPlus;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout itself; attaching, when requested, is
    // done by the next step.
    View root = inflater.inflate(R.layout.fragment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing ID is reported below.
    int id;
    // id is updated before each lookup so a failed lookup leaves it naming the child that was not
    // found; for instance, a missing input1_label is reported after input_02 and input_15 were
    // found.
    missingId: {
      id = R.id.input_02;
      Button input02 = ViewBindings.findChildViewById(rootView, id);
      if (input02 == null) {
        break missingId;
      }

      id = R.id.input_15;
      Button input15 = ViewBindings.findChildViewById(rootView, id);
      if (input15 == null) {
        break missingId;
      }

      id = R.id.input1_label;
      TextView input1Label = ViewBindings.findChildViewById(rootView, id);
      if (input1Label == null) {
        break missingId;
      }

      id = R.id.input_minus;
      Button inputMinus = ViewBindings.findChildViewById(rootView, id);
      if (inputMinus == null) {
        break missingId;
      }

      id = R.id.input_plus;
      Button inputPlus = ViewBindings.findChildViewById(rootView, id);
      if (inputPlus == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentInputBinding((ConstraintLayout) rootView, input02, input15, input1Label,
          inputMinus, inputPlus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the missing ID, in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
