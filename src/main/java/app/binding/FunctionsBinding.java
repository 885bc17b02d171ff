/*
 * Binds the fragment_functions layout, a screen of five row containers named for jamm, signal,
 * sleep, speed and tilt, together with icons, texts, separator lines, a label and a
 * current-configuration text. These sit inside a ScrollView that is itself a child of the
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks up twenty-seven
 * IDs in alphabetical order and stops with a NullPointerException at the first one it cannot find.
 * When all are found it builds one instance, whose public final fields stay fixed for its life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import sk.valretix.snipermax.R;

/**
 * View binding for layout fragment_functions.
 */
public final class FunctionsBinding {
    /**
     * The root is a ConstraintLayout, while scrollView below is a separate view further down the
     * tree; getRoot returns this one.
     */
    private final ConstraintLayout rootView;
    public final ImageView bottomLine;
    /**
     * The five rows are typed ConstraintLayout, not Button. A caller attaching listeners sets them
     * on these containers, and the layout must use that class for each ID or bind fails with
     * ClassCastException.
     */
    public final ConstraintLayout buttonJamm;
    public final ConstraintLayout buttonSignal;
    public final ConstraintLayout buttonSleep;
    public final ConstraintLayout buttonSpeed;
    public final ConstraintLayout buttonTilt;
    public final TextView fragmentLabel;
    public final ImageView iconJamm;
    /**
     * The numbers in iconNext1 to iconNext5 come only from the IDs icon_next1 to icon_next5;
     * nothing here ties a number to a particular row.
     */
    public final ImageView iconNext1;
    public final ImageView iconNext2;
    public final ImageView iconNext3;
    public final ImageView iconNext4;
    public final ImageView iconNext5;
    public final ImageView iconSignal;
    public final ImageView iconSleep;
    public final ImageView iconSpeed;
    public final ImageView iconTilt;
    /**
     * Found by R.id.scroll_view under the root, so it and getRoot return different views.
     */
    public final ScrollView scrollView;
    /**
     * Read from text_cur_config and required like every other view; bind fails if it is absent.
     */
    public final TextView textCurConfig;
    public final TextView textJamm;
    public final TextView textSignal;
    public final TextView textSpeed;
    public final TextView textTilt;
    /**
     * whiteLine1 to whiteLine4 are read from white_line1 to white_line4, separately from the
     * single bottomLine.
     */
    public final ImageView whiteLine1;
    public final ImageView whiteLine2;
    public final ImageView whiteLine3;
    public final ImageView whiteLine4;

    /**
     * Takes twenty-eight parameters, in the same order as the fields. Fifteen of them are
     * ImageView, six TextView and six ConstraintLayout, so a swapped argument in bind would still
     * compile; keep the order in bind and here aligned.
     */
    private FunctionsBinding(ConstraintLayout rootView, ImageView bottomLine, ConstraintLayout buttonJamm,
                                ConstraintLayout buttonSignal, ConstraintLayout buttonSleep, ConstraintLayout buttonSpeed,
                                ConstraintLayout buttonTilt, TextView fragmentLabel, ImageView iconJamm, ImageView iconNext1,
                                ImageView iconNext2, ImageView iconNext3, ImageView iconNext4, ImageView iconNext5, ImageView iconSignal,
                                ImageView iconSleep, ImageView iconSpeed, ImageView iconTilt, ScrollView scrollView,
                                TextView textCurConfig, TextView textJamm, TextView textSignal, TextView textSpeed, TextView textTilt,
                                ImageView whiteLine1, ImageView whiteLine2, ImageView whiteLine3, ImageView whiteLine4) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.buttonJamm = buttonJamm;
        this.buttonSignal = buttonSignal;
        this.buttonSleep = buttonSleep;
        this.buttonSpeed = buttonSpeed;
        this.buttonTilt = buttonTilt;
        this.fragmentLabel = fragmentLabel;
        this.iconJamm = iconJamm;
        this.iconNext1 = iconNext1;
        this.iconNext2 = iconNext2;
        this.iconNext3 = iconNext3;
        this.iconNext4 = iconNext4;
        this.iconNext5 = iconNext5;
        this.iconSignal = iconSignal;
        this.iconSleep = iconSleep;
        this.iconSpeed = iconSpeed;
        this.iconTilt = iconTilt;
        this.scrollView = scrollView;
        this.textCurConfig = textCurConfig;
        this.textJamm = textJamm;
        this.textSignal = textSignal;
        this.textSpeed = textSpeed;
        this.textTilt = textTilt;
        this.whiteLine1 = whiteLine1;
        this.whiteLine2 = whiteLine2;
        this.whiteLine3 = whiteLine3;
        this.whiteLine4 = whiteLine4;
    }

    /**
     * Returns the ConstraintLayout root, not the inner scrollView.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FunctionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies only layout parameters; the inflater returns the new root, which bind
        // needs, rather than parent.
        View root = inflater.inflate(R.layout.fragment_functions, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FunctionsBinding bind(View rootView) {

        int id;
        // With twenty-seven lookups, the reported ID is the earliest missing one in this order.
        // For example, if icon_next3 and text_tilt are both absent, the break at icon_next3 fires
        // first and text_tilt is never checked.
        missingId: {
            id = R.id.bottom_line;
            ImageView bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.button_jamm;
            // Assigning the generic lookup result to a ConstraintLayout variable checks its class,
            // so a row declared as another view type throws ClassCastException here.
            ConstraintLayout buttonJamm = ViewBindings.findChildViewById(rootView, id);
            if (buttonJamm == null) {
                break missingId;
            }

            id = R.id.button_signal;
            ConstraintLayout buttonSignal = ViewBindings.findChildViewById(rootView, id);
            if (buttonSignal == null) {
                break missingId;
            }

            id = R.id.button_sleep;
            ConstraintLayout buttonSleep = ViewBindings.findChildViewById(rootView, id);
            if (buttonSleep == null) {
                break missingId;
            }

            id = R.id.button_speed;
            ConstraintLayout buttonSpeed = ViewBindings.findChildViewById(rootView, id);
            if (buttonSpeed == null) {
                break missingId;
            }

            id = R.id.button_tilt;
            ConstraintLayout buttonTilt = ViewBindings.findChildViewById(rootView, id);
            if (buttonTilt == null) {
                break missingId;
            }

            id = R.id.fragment_label;
            TextView fragmentLabel = ViewBindings.findChildViewById(rootView, id);
            if (fragmentLabel == null) {
                break missingId;
            }

            id = R.id.icon_jamm;
            ImageView iconJamm = ViewBindings.findChildViewById(rootView, id);
            if (iconJamm == null) {
                break missingId;
            }

            id = R.id.icon_next1;
            ImageView iconNext1 = ViewBindings.findChildViewById(rootView, id);
            if (iconNext1 == null) {
                break missingId;
            }

            id = R.id.icon_next2;
            ImageView iconNext2 = ViewBindings.findChildViewById(rootView, id);
            if (iconNext2 == null) {
                break missingId;
            }

            id = R.id.icon_next3;
            ImageView iconNext3 = ViewBindings.findChildViewById(rootView, id);
            if (iconNext3 == null) {
                break missingId;
            }

            id = R.id.icon_next4;
            ImageView iconNext4 = ViewBindings.findChildViewById(rootView, id);
            if (iconNext4 == null) {
                break missingId;
            }

            id = R.id.icon_next5;
            ImageView iconNext5 = ViewBindings.findChildViewById(rootView, id);
            if (iconNext5 == null) {
                break missingId;
            }

            id = R.id.icon_signal;
            ImageView iconSignal = ViewBindings.findChildViewById(rootView, id);
            if (iconSignal == null) {
                break missingId;
            }

            id = R.id.icon_sleep;
            ImageView iconSleep = ViewBindings.findChildViewById(rootView, id);
            if (iconSleep == null) {
                break missingId;
            }

            id = R.id.icon_speed;
            ImageView iconSpeed = ViewBindings.findChildViewById(rootView, id);
            if (iconSpeed == null) {
                break missingId;
            }

            id = R.id.icon_tilt;
            ImageView iconTilt = ViewBindings.findChildViewById(rootView, id);
            if (iconTilt == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            // The ScrollView type is checked on assignment. A view of another class under
            // scroll_view throws ClassCastException here instead of the missing-ID error.
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.text_cur_config;
            TextView textCurConfig = ViewBindings.findChildViewById(rootView, id);
            if (textCurConfig == null) {
                break missingId;
            }

            id = R.id.text_jamm;
            TextView textJamm = ViewBindings.findChildViewById(rootView, id);
            if (textJamm == null) {
                break missingId;
            }

            id = R.id.text_signal;
            TextView textSignal = ViewBindings.findChildViewById(rootView, id);
            if (textSignal == null) {
                break missingId;
            }

            id = R.id.text_speed;
            TextView textSpeed = ViewBindings.findChildViewById(rootView, id);
            if (textSpeed == null) {
                break missingId;
            }

            id = R.id.text_tilt;
            TextView textTilt = ViewBindings.findChildViewById(rootView, id);
            if (textTilt == null) {
                break missingId;
            }

            id = R.id.white_line1;
            ImageView whiteLine1 = ViewBindings.findChildViewById(rootView, id);
            if (whiteLine1 == null) {
                break missingId;
            }

            id = R.id.white_line2;
            ImageView whiteLine2 = ViewBindings.findChildViewById(rootView, id);
            if (whiteLine2 == null) {
                break missingId;
            }

            id = R.id.white_line3;
            ImageView whiteLine3 = ViewBindings.findChildViewById(rootView, id);
            if (whiteLine3 == null) {
                break missingId;
            }

            id = R.id.white_line4;
            ImageView whiteLine4 = ViewBindings.findChildViewById(rootView, id);
            if (whiteLine4 == null) {
                break missingId;
            }

            // Reached only after all twenty-seven lookups succeed; the root cast to
            // ConstraintLayout is the last check that can fail.
            return new FunctionsBinding((ConstraintLayout) rootView, bottomLine, buttonJamm, buttonSignal,
                    buttonSleep, buttonSpeed, buttonTilt, fragmentLabel, iconJamm, iconNext1, iconNext2,
                    iconNext3, iconNext4, iconNext5, iconSignal, iconSleep, iconSpeed, iconTilt, scrollView,
                    textCurConfig, textJamm, textSignal, textSpeed, textTilt, whiteLine1, whiteLine2, whiteLine3,
                    whiteLine4);
        }
        // Resolves the failing numeric ID to its package:type/entry name, so the message names the
        // exact layout ID to restore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
