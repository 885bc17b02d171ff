/*
 * Holds typed references to the fragment_home layout: a ScrollView root and thirteen image and
 * text children. inflate creates the tree and delegates to bind, which finds each child by ID in a
 * fixed order and stops at the first one that is absent. Only when all thirteen are found does the
 * private constructor store them, so callers can read every public field without null checks. An
 * instance holds nothing beyond these view references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import sk.valretix.snipermax.R;

public final class FragmentHomeBinding {
  /**
   * Kept private and exposed only through getRoot, so callers get it typed as ScrollView rather
   * than as a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView bottomLine;

  @NonNull
  public final ImageView bottomPanel;

  @NonNull
  public final ImageView buttonMonitor;

  @NonNull
  public final ImageView buttonOutput;

  @NonNull
  public final ImageView buttonTow;

  @NonNull
  public final TextView fragmentLabel;

  @NonNull
  public final ImageView locateCircle;

  @NonNull
  public final ImageView locateIcon;

  @NonNull
  public final TextView textLocate;

  @NonNull
  public final TextView textMonitor;

  @NonNull
  public final TextView textOutput;

  @NonNull
  public final TextView textTow;

  @NonNull
  public final ImageView topPanel;

  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull ImageView bottomLine,
      @NonNull ImageView bottomPanel, @NonNull ImageView buttonMonitor,
      @NonNull ImageView buttonOutput, @NonNull ImageView buttonTow,
      @NonNull TextView fragmentLabel, @NonNull ImageView locateCircle,
      @NonNull ImageView locateIcon, @NonNull TextView textLocate, @NonNull TextView textMonitor,
      @NonNull TextView textOutput, @NonNull TextView textTow, @NonNull ImageView topPanel) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.bottomPanel = bottomPanel;
    this.buttonMonitor = buttonMonitor;
    this.buttonOutput = buttonOutput;
    this.buttonTow = buttonTow;
    this.fragmentLabel = fragmentLabel;
    this.locateCircle = locateCircle;
    this.locateIcon = locateIcon;
    this.textLocate = textLocate;
    this.textMonitor = textMonitor;
    this.textOutput = textOutput;
    this.textTow = textTow;
    this.topPanel = topPanel;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false regardless of attachToParent: any parent is used only to compute
    // layout parameters, and root always names the inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Reached only when the caller asked to attach, so a parent must then be supplied.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing ID is reported below.
    int id;
    // Each step below first records the ID it is about to look up, so when a lookup returns null
    // the break leaves id pointing at the missing child. For example, if the layout lacked
    // button_tow, the first four lookups succeed, id is set to R.id.button_tow, the fifth lookup
    // returns null and control jumps past the return to the error path.
    missingId: {
      id = R.id.bottom_line;
      ImageView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      ImageView bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.button_monitor;
      ImageView buttonMonitor = ViewBindings.findChildViewById(rootView, id);
      if (buttonMonitor == null) {
        break missingId;
      }

      id = R.id.button_output;
      ImageView buttonOutput = ViewBindings.findChildViewById(rootView, id);
      if (buttonOutput == null) {
        break missingId;
      }

      id = R.id.button_tow;
      ImageView buttonTow = ViewBindings.findChildViewById(rootView, id);
      if (buttonTow == null) {
        break missingId;
      }

      id = R.id.fragment_label;
      TextView fragmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLabel == null) {
        break missingId;
      }

      id = R.id.locate_circle;
      ImageView locateCircle = ViewBindings.findChildViewById(rootView, id);
      if (locateCircle == null) {
        break missingId;
      }

      id = R.id.locate_icon;
      ImageView locateIcon = ViewBindings.findChildViewById(rootView, id);
      if (locateIcon == null) {
        break missingId;
      }

      id = R.id.text_locate;
      TextView textLocate = ViewBindings.findChildViewById(rootView, id);
      if (textLocate == null) {
        break missingId;
      }

      id = R.id.text_monitor;
      TextView textMonitor = ViewBindings.findChildViewById(rootView, id);
      if (textMonitor == null) {
        break missingId;
      }

      id = R.id.text_output;
      TextView textOutput = ViewBindings.findChildViewById(rootView, id);
      if (textOutput == null) {
        break missingId;
      }

      id = R.id.text_tow;
      TextView textTow = ViewBindings.findChildViewById(rootView, id);
      if (textTow == null) {
        break missingId;
      }

      id = R.id.top_panel;
      ImageView topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so any root type other than ScrollView raises
      // ClassCastException here.
      return new FragmentHomeBinding((ScrollView) rootView, bottomLine, bottomPanel, buttonMonitor,
          buttonOutput, buttonTow, fragmentLabel, locateCircle, locateIcon, textLocate, textMonitor,
          textOutput, textTow, topPanel);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for a readable
    // message; only the first missing child is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
