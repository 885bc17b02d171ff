/*
 * Binds the fragment_text layout: a ScrollView root holding seven numbered text fields, seven
 * numbered SmartTextInputLayout containers and an enter button. inflate produces the tree and
 * hands it to bind. bind looks up all fifteen children by ID in a fixed order (edit texts first,
 * then the button, then the layouts) and throws on the first one absent. Only when all fifteen are
 * found does the private constructor run, so every public field of an instance is non-null and
 * never reassigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;
import sk.valretix.snipermax.R;
import sk.valretix.snipermax.tools.SmartTextInputLayout;

public final class FragmentTextBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The numbered edit texts and numbered layouts are bound by separate IDs; nothing here ties
   * editTextN to layoutTextN, so their pairing rests on the layout file.
   */
  @NonNull
  public final TextInputEditText editText1;

  @NonNull
  public final TextInputEditText editText2;

  @NonNull
  public final TextInputEditText editText3;

  @NonNull
  public final TextInputEditText editText4;

  @NonNull
  public final TextInputEditText editText5;

  @NonNull
  public final TextInputEditText editText6;

  @NonNull
  public final TextInputEditText editText7;

  /**
   * Bound from the ID enter, the same ID name FragmentIntervalBinding uses for its button; the
   * field name does not match the ID.
   */
  @NonNull
  public final Button enterButton;

  @NonNull
  public final SmartTextInputLayout layoutText1;

  @NonNull
  public final SmartTextInputLayout layoutText2;

  @NonNull
  public final SmartTextInputLayout layoutText3;

  @NonNull
  public final SmartTextInputLayout layoutText4;

  @NonNull
  public final SmartTextInputLayout layoutText5;

  @NonNull
  public final SmartTextInputLayout layoutText6;

  @NonNull
  public final SmartTextInputLayout layoutText7;

  private FragmentTextBinding(@NonNull ScrollView rootView, @NonNull TextInputEditText editText1,
      @NonNull TextInputEditText editText2, @NonNull TextInputEditText editText3,
      @NonNull TextInputEditText editText4, @NonNull TextInputEditText editText5,
      @NonNull TextInputEditText editText6, @NonNull TextInputEditText editText7,
      @NonNull Button enterButton, @NonNull SmartTextInputLayout layoutText1,
      @NonNull SmartTextInputLayout layoutText2, @NonNull SmartTextInputLayout layoutText3,
      @NonNull SmartTextInputLayout layoutText4, @NonNull SmartTextInputLayout layoutText5,
      @NonNull SmartTextInputLayout layoutText6, @NonNull SmartTextInputLayout layoutText7) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.editText7 = editText7;
    this.enterButton = enterButton;
    this.layoutText1 = layoutText1;
    this.layoutText2 = layoutText2;
    this.layoutText3 = layoutText3;
    this.layoutText4 = layoutText4;
    this.layoutText5 = layoutText5;
    this.layoutText6 = layoutText6;
    this.layoutText7 = layoutText7;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters; false keeps root as the
    // layout's own top view, and the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing ID is reported below.
    int id;
    // Each lookup first stores its ID in id, so a null result breaks out with id naming the
    // missing child. Example: if edit_text4 were absent, edit_text1 to edit_text3 are found, id
    // becomes R.id.edit_text4, the lookup returns null, and the remaining eleven lookups are
    // skipped.
    missingId: {
      id = R.id.edit_text1;
      TextInputEditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.edit_text2;
      TextInputEditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.edit_text3;
      TextInputEditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.edit_text4;
      TextInputEditText editText4 = ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.edit_text5;
      TextInputEditText editText5 = ViewBindings.findChildViewById(rootView, id);
      if (editText5 == null) {
        break missingId;
      }

      id = R.id.edit_text6;
      TextInputEditText editText6 = ViewBindings.findChildViewById(rootView, id);
      if (editText6 == null) {
        break missingId;
      }

      id = R.id.edit_text7;
      TextInputEditText editText7 = ViewBindings.findChildViewById(rootView, id);
      if (editText7 == null) {
        break missingId;
      }

      // The button sits between the edit texts and the layouts in lookup order, so a missing enter
      // ID is reported before any missing layout.
      id = R.id.enter;
      Button enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.layout_text1;
      SmartTextInputLayout layoutText1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutText1 == null) {
        break missingId;
      }

      id = R.id.layout_text2;
      SmartTextInputLayout layoutText2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutText2 == null) {
        break missingId;
      }

      id = R.id.layout_text3;
      SmartTextInputLayout layoutText3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutText3 == null) {
        break missingId;
      }

      id = R.id.layout_text4;
      SmartTextInputLayout layoutText4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutText4 == null) {
        break missingId;
      }

      id = R.id.layout_text5;
      SmartTextInputLayout layoutText5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutText5 == null) {
        break missingId;
      }

      id = R.id.layout_text6;
      SmartTextInputLayout layoutText6 = ViewBindings.findChildViewById(rootView, id);
      if (layoutText6 == null) {
        break missingId;
      }

      id = R.id.layout_text7;
      SmartTextInputLayout layoutText7 = ViewBindings.findChildViewById(rootView, id);
      if (layoutText7 == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a layout whose top element is not a ScrollView
      // fails here with ClassCastException.
      return new FragmentTextBinding((ScrollView) rootView, editText1, editText2, editText3,
          editText4, editText5, editText6, editText7, enterButton, layoutText1, layoutText2,
          layoutText3, layoutText4, layoutText5, layoutText6, layoutText7);
    }
    // Only the first missing child is reported, by its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
