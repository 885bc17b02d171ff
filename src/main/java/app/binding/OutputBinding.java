/*
 * Gives typed access to the output control screen: on, off and set buttons, a seek bar, a
 * seconds/minutes radio pair with their group, a time text, two ConstraintLayout sections and the
 * top panel. inflate creates the view tree from the layout and passes the root to bind. bind
 * resolves fifteen children in a fixed order before calling the private constructor. A missing
 * child stops binding with a NullPointerException naming the first id not found, so no partly
 * bound instance is ever returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import sk.valretix.snipermax.R;

public final class OutputBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appNameLabel;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final Button buttonOutputOff;

  @NonNull
  public final Button buttonOutputOn;

  @NonNull
  public final Button buttonOutputSet;

  /**
   * Looked up through a layout id whose name differs from this field's, so a rename on either side
   * has to be mirrored in bind.
   */
  @NonNull
  public final ImageView brandLogo;

  /**
   * bind looks up minutes, seconds and timeRadioGroup each on its own by id. That the two buttons
   * sit inside the group comes from the layout, not from this class.
   */
  @NonNull
  public final RadioButton minutes;

  @NonNull
  public final TextView outputTime;

  @NonNull
  public final ConstraintLayout outputWithTime;

  @NonNull
  public final ConstraintLayout outputWithoutTime;

  @NonNull
  public final RadioButton seconds;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView selectedCar;

  @NonNull
  public final RadioGroup timeRadioGroup;

  @NonNull
  public final LinearLayout topPanel;

  /**
   * Private: instances come only from bind, after every argument was found.
   */
  private OutputBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appNameLabel,
      @NonNull ImageView buttonBack, @NonNull Button buttonOutputOff,
      @NonNull Button buttonOutputOn, @NonNull Button buttonOutputSet,
      @NonNull ImageView brandLogo, @NonNull RadioButton minutes,
      @NonNull TextView outputTime, @NonNull ConstraintLayout outputWithTime,
      @NonNull ConstraintLayout outputWithoutTime, @NonNull RadioButton seconds,
      @NonNull SeekBar seekBar, @NonNull TextView selectedCar,
      @NonNull RadioGroup timeRadioGroup, @NonNull LinearLayout topPanel) {
    this.rootView = rootView;
    this.appNameLabel = appNameLabel;
    this.buttonBack = buttonBack;
    this.buttonOutputOff = buttonOutputOff;
    this.buttonOutputOn = buttonOutputOn;
    this.buttonOutputSet = buttonOutputSet;
    this.brandLogo = brandLogo;
    this.minutes = minutes;
    this.outputTime = outputTime;
    this.outputWithTime = outputWithTime;
    this.outputWithoutTime = outputWithoutTime;
    this.seconds = seconds;
    this.seekBar = seekBar;
    this.selectedCar = selectedCar;
    this.timeRadioGroup = timeRadioGroup;
    this.topPanel = topPanel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and parentless.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false here keeps the returned View as the inflated root, which bind then casts. A given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_output, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutputBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, and a null result breaks out of this block to the throw
    // below. E.g. if the first seven lookups succeed but output_time is absent, id equals
    // R.id.output_time at the break, and the seven later lookups never run.
    missingId: {
      id = R.id.app_name_label;
      TextView appNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (appNameLabel == null) {
        break missingId;
      }

      id = R.id.button_back;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_output_off;
      Button buttonOutputOff = ViewBindings.findChildViewById(rootView, id);
      if (buttonOutputOff == null) {
        break missingId;
      }

      id = R.id.button_output_on;
      Button buttonOutputOn = ViewBindings.findChildViewById(rootView, id);
      if (buttonOutputOn == null) {
        break missingId;
      }

      id = R.id.button_output_set;
      Button buttonOutputSet = ViewBindings.findChildViewById(rootView, id);
      if (buttonOutputSet == null) {
        break missingId;
      }

      id = R.id.keetec_logo;
      ImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.minutes;
      RadioButton minutes = ViewBindings.findChildViewById(rootView, id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.output_time;
      TextView outputTime = ViewBindings.findChildViewById(rootView, id);
      if (outputTime == null) {
        break missingId;
      }

      id = R.id.output_with_time;
      ConstraintLayout outputWithTime = ViewBindings.findChildViewById(rootView, id);
      if (outputWithTime == null) {
        break missingId;
      }

      id = R.id.output_without_time;
      ConstraintLayout outputWithoutTime = ViewBindings.findChildViewById(rootView, id);
      if (outputWithoutTime == null) {
        break missingId;
      }

      id = R.id.seconds;
      RadioButton seconds = ViewBindings.findChildViewById(rootView, id);
      if (seconds == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.selected_car;
      TextView selectedCar = ViewBindings.findChildViewById(rootView, id);
      if (selectedCar == null) {
        break missingId;
      }

      id = R.id.time_radio_group;
      RadioGroup timeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeRadioGroup == null) {
        break missingId;
      }

      id = R.id.top_panel;
      LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found. The cast requires the layout root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new OutputBinding((ConstraintLayout) rootView, appNameLabel, buttonBack,
          buttonOutputOff, buttonOutputOn, buttonOutputSet, brandLogo, minutes, outputTime,
          outputWithTime, outputWithoutTime, seconds, seekBar, selectedCar, timeRadioGroup,
          topPanel);
    }
    // The numeric id is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
