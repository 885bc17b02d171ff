/*
 * Wraps the fragment_output layout: a ConstraintLayout root containing one text field with its
 * SmartTextInputLayout, two labels and six buttons. inflate builds the tree and calls bind, which
 * finds each of the ten children by ID and throws on the first one missing. The private
 * constructor then stores them in public final fields that stay fixed for the life of the
 * instance.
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

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;
import sk.valretix.snipermax.R;
import sk.valretix.snipermax.tools.SmartTextInputLayout;

public final class FragmentOutputBinding {
  /**
   * Reachable only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editTextOutput;

  @NonNull
  public final SmartTextInputLayout layoutOutputLabel;

  @NonNull
  public final TextView output1Label;

  @NonNull
  public final TextView output2Label;

  @NonNull
  public final Button output30;

  @NonNull
  public final Button output60;

  @NonNull
  public final Button outputArm;

  @NonNull
  public final Button outputPerm;

  @NonNull
  public final Button outputPulse;

  @NonNull
  public final Button outputUser;

  /**
   * Parameter order matches the lookup order in bind, which is the order in which the arguments
   * are passed there.
   */
  private FragmentOutputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editTextOutput, @NonNull SmartTextInputLayout layoutOutputLabel,
      @NonNull TextView output1Label, @NonNull TextView output2Label, @NonNull Button output30,
      @NonNull Button output60, @NonNull Button outputArm, @NonNull Button outputPerm,
      @NonNull Button outputPulse, @NonNull Button outputUser) {
    this.rootView = rootView;
    this.editTextOutput = editTextOutput;
    this.layoutOutputLabel = layoutOutputLabel;
    this.output1Label = output1Label;
    this.output2Label = output2Label;
    this.output30 = output30;
    this.output60 = output60;
    this.outputArm = outputArm;
    this.outputPerm = outputPerm;
    this.outputPulse = outputPulse;
    this.outputUser = outputUser;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching is left to the explicit addView,
    // so the returned binding always wraps the layout's own root.
    View root = inflater.inflate(R.layout.fragment_output, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutputBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing ID is reported below.
    int id;
    // The first failed lookup exits this labeled block with id set to that child's ID, skipping
    // every lookup after it. Example: if output60 were missing, the five lookups before it
    // succeed, id is R.id.output60, the lookup returns null, and the output_arm, output_perm,
    // output_pulse and output_user lookups do not run.
    missingId: {
      id = R.id.edit_text_output;
      TextInputEditText editTextOutput = ViewBindings.findChildViewById(rootView, id);
      if (editTextOutput == null) {
        break missingId;
      }

      id = R.id.layout_output_label;
      SmartTextInputLayout layoutOutputLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutputLabel == null) {
        break missingId;
      }

      id = R.id.output1_label;
      TextView output1Label = ViewBindings.findChildViewById(rootView, id);
      if (output1Label == null) {
        break missingId;
      }

      id = R.id.output2_label;
      TextView output2Label = ViewBindings.findChildViewById(rootView, id);
      if (output2Label == null) {
        break missingId;
      }

      id = R.id.output30;
      Button output30 = ViewBindings.findChildViewById(rootView, id);
      if (output30 == null) {
        break missingId;
      }

      id = R.id.output60;
      Button output60 = ViewBindings.findChildViewById(rootView, id);
      if (output60 == null) {
        break missingId;
      }

      id = R.id.output_arm;
      Button outputArm = ViewBindings.findChildViewById(rootView, id);
      if (outputArm == null) {
        break missingId;
      }

      id = R.id.output_perm;
      Button outputPerm = ViewBindings.findChildViewById(rootView, id);
      if (outputPerm == null) {
        break missingId;
      }

      id = R.id.output_pulse;
      Button outputPulse = ViewBindings.findChildViewById(rootView, id);
      if (outputPulse == null) {
        break missingId;
      }

      id = R.id.output_user;
      Button outputUser = ViewBindings.findChildViewById(rootView, id);
      if (outputUser == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; otherwise
      // ClassCastException is thrown here.
      return new FragmentOutputBinding((ConstraintLayout) rootView, editTextOutput,
          layoutOutputLabel, output1Label, output2Label, output30, output60, outputArm, outputPerm,
          outputPulse, outputUser);
    }
    // getResourceName gives the ID's package:type/entry name, so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
