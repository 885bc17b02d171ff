/*
 * Gives typed access to the fragment_interval layout: a ScrollView root holding three text fields,
 * three SmartTextInputLayout containers named after the same inputs, three help icons and an enter
 * button. inflate creates the view tree and passes it to bind. bind resolves all ten children by
 * ID in a fixed order, and the first absent one aborts with an exception. An instance therefore
 * exists only when every field is non-null, and it only stores references, setting no values or
 * listeners on the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;
import sk.valretix.snipermax.R;
import sk.valretix.snipermax.tools.SmartTextInputLayout;

public final class FragmentIntervalBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The edit texts and their layouts are found by separate IDs; nothing here checks that each edit
   * text sits inside the matching layout.
   */
  @NonNull
  public final TextInputEditText editTextCount;

  @NonNull
  public final TextInputEditText editTextDistance;

  @NonNull
  public final TextInputEditText editTextRepeat;

  /**
   * Bound from the ID enter, so searching the layout for the field name will not find it.
   */
  @NonNull
  public final Button enterButton;

  @NonNull
  public final ImageView iconHelpCount;

  @NonNull
  public final ImageView iconHelpDistance;

  @NonNull
  public final ImageView iconHelpRepeat;

  @NonNull
  public final SmartTextInputLayout layoutCount;

  @NonNull
  public final SmartTextInputLayout layoutDistance;

  @NonNull
  public final SmartTextInputLayout layoutRepeat;

  private FragmentIntervalBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText editTextCount, @NonNull TextInputEditText editTextDistance,
      @NonNull TextInputEditText editTextRepeat, @NonNull Button enterButton,
      @NonNull ImageView iconHelpCount, @NonNull ImageView iconHelpDistance,
      @NonNull ImageView iconHelpRepeat, @NonNull SmartTextInputLayout layoutCount,
      @NonNull SmartTextInputLayout layoutDistance, @NonNull SmartTextInputLayout layoutRepeat) {
    this.rootView = rootView;
    this.editTextCount = editTextCount;
    this.editTextDistance = editTextDistance;
    this.editTextRepeat = editTextRepeat;
    this.enterButton = enterButton;
    this.iconHelpCount = iconHelpCount;
    this.iconHelpDistance = iconHelpDistance;
    this.iconHelpRepeat = iconHelpRepeat;
    this.layoutCount = layoutCount;
    this.layoutDistance = layoutDistance;
    this.layoutRepeat = layoutRepeat;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout itself while still letting a parent supply
    // layout parameters; the explicit addView below is the only attach step.
    View root = inflater.inflate(R.layout.fragment_interval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntervalBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing ID is reported below.
    int id;
    // Before each lookup id is set to the ID being searched, so breaking out leaves the missing
    // one in id. Example: if icon_help_distance were absent, the first five lookups succeed, id
    // becomes R.id.icon_help_distance, the lookup returns null, and the four lookups after it
    // never run.
    missingId: {
      id = R.id.edit_text_count;
      TextInputEditText editTextCount = ViewBindings.findChildViewById(rootView, id);
      if (editTextCount == null) {
        break missingId;
      }

      id = R.id.edit_text_distance;
      TextInputEditText editTextDistance = ViewBindings.findChildViewById(rootView, id);
      if (editTextDistance == null) {
        break missingId;
      }

      id = R.id.edit_text_repeat;
      TextInputEditText editTextRepeat = ViewBindings.findChildViewById(rootView, id);
      if (editTextRepeat == null) {
        break missingId;
      }

      id = R.id.enter;
      Button enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.icon_help_count;
      ImageView iconHelpCount = ViewBindings.findChildViewById(rootView, id);
      if (iconHelpCount == null) {
        break missingId;
      }

      id = R.id.icon_help_distance;
      ImageView iconHelpDistance = ViewBindings.findChildViewById(rootView, id);
      if (iconHelpDistance == null) {
        break missingId;
      }

      id = R.id.icon_help_repeat;
      ImageView iconHelpRepeat = ViewBindings.findChildViewById(rootView, id);
      if (iconHelpRepeat == null) {
        break missingId;
      }

      id = R.id.layout_count;
      SmartTextInputLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.layout_distance;
      SmartTextInputLayout layoutDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistance == null) {
        break missingId;
      }

      id = R.id.layout_repeat;
      SmartTextInputLayout layoutRepeat = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepeat == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ScrollView raises
      // ClassCastException.
      return new FragmentIntervalBinding((ScrollView) rootView, editTextCount, editTextDistance,
          editTextRepeat, enterButton, iconHelpCount, iconHelpDistance, iconHelpRepeat, layoutCount,
          layoutDistance, layoutRepeat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing ID, as a resource name rather than a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
