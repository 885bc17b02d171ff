/*
 * Binds the fragment_confirmation layout, which pairs two labels with two on/off button pairs, one
 * for commands and one for monitoring, under a ConstraintLayout root. bind resolves the six IDs in
 * turn and returns a filled instance only if all are present. Otherwise it throws a
 * NullPointerException naming the first missing ID. inflate is the entry point when no view tree
 * exists yet, and it ends by calling bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import sk.valretix.snipermax.R;

/**
 * View binding for layout fragment_confirmation.
 */
public final class ConfirmationBinding {
    /**
     * Private and reached through getRoot; every other field is public final and set once in the
     * private constructor.
     */
    private final ConstraintLayout rootView;
    public final TextView confCmdLabel;
    public final Button confCommandOffButton;
    public final Button confCommandOnButton;
    public final TextView confMonitorLabel;
    public final Button confMonitorOffButton;
    public final Button confMonitorOnButton;

    /**
     * Private, so every instance comes from bind, which passes only views it has found.
     */
    private ConfirmationBinding(ConstraintLayout rootView, TextView confCmdLabel, Button confCommandOffButton,
                                   Button confCommandOnButton, TextView confMonitorLabel, Button confMonitorOffButton,
                                   Button confMonitorOnButton) {
        this.rootView = rootView;
        this.confCmdLabel = confCmdLabel;
        this.confCommandOffButton = confCommandOffButton;
        this.confCommandOnButton = confCommandOnButton;
        this.confMonitorLabel = confMonitorLabel;
        this.confMonitorOffButton = confMonitorOffButton;
        this.confMonitorOnButton = confMonitorOnButton;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout parameters and returns the new root; attaching
        // is done by hand below so bind receives that root.
        View root = inflater.inflate(R.layout.fragment_confirmation, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConfirmationBinding bind(View rootView) {

        int id;
        // A null result at any step breaks out with id holding that step's ID. The checks run in
        // the order listed, so with both conf_cmd_label and conf_monitor_on absent, the label is
        // reported.
        missingId: {
            id = R.id.conf_cmd_label;
            TextView confCmdLabel = ViewBindings.findChildViewById(rootView, id);
            if (confCmdLabel == null) {
                break missingId;
            }

            id = R.id.conf_command_off;
            Button confCommandOffButton = ViewBindings.findChildViewById(rootView, id);
            if (confCommandOffButton == null) {
                break missingId;
            }

            id = R.id.conf_command_on;
            Button confCommandOnButton = ViewBindings.findChildViewById(rootView, id);
            if (confCommandOnButton == null) {
                break missingId;
            }

            id = R.id.conf_monitor_label;
            TextView confMonitorLabel = ViewBindings.findChildViewById(rootView, id);
            if (confMonitorLabel == null) {
                break missingId;
            }

            id = R.id.conf_monitor_off;
            Button confMonitorOffButton = ViewBindings.findChildViewById(rootView, id);
            if (confMonitorOffButton == null) {
                break missingId;
            }

            id = R.id.conf_monitor_on;
            Button confMonitorOnButton = ViewBindings.findChildViewById(rootView, id);
            if (confMonitorOnButton == null) {
                break missingId;
            }

            // Reached only when all six views exist; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new ConfirmationBinding((ConstraintLayout) rootView, confCmdLabel, confCommandOffButton,
                    confCommandOnButton, confMonitorLabel, confMonitorOffButton, confMonitorOnButton);
        }
        // Converts the failing numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
