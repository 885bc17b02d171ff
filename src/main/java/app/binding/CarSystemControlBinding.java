/*
 * Binds the fragment_car_system_control layout: a finish button, a radio group with four radio
 * buttons, and a header label, all under a ConstraintLayout root. inflate creates the tree and
 * passes it to bind. bind checks the seven IDs one by one and throws a NullPointerException naming
 * the first one it does not find. The group and each radio button are looked up separately by
 * their own IDs, so bind does not check that the buttons sit inside the group.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import sk.valretix.snipermax.R;

/**
 * View binding for layout fragment_car_system_control.
 */
public final class CarSystemControlBinding {
    /**
     * Returned by getRoot and never exposed as a public field, unlike the child views.
     */
    private final ConstraintLayout rootView;
    public final Button finishButton;
    public final RadioButton systemControlCallRadio;
    /**
     * Held alongside the four radio buttons, so callers can act on the group as a whole or on each
     * button directly.
     */
    public final RadioGroup systemControlGroup;
    public final RadioButton systemControlInputRadio;
    public final RadioButton systemControlOffRadio;
    public final RadioButton systemControlRemoteRadio;
    /**
     * Read from R.id.textView2, so a search of the layout for a header-style ID will not find it;
     * the field name and the ID differ.
     */
    public final TextView headerLabel;

    private CarSystemControlBinding(ConstraintLayout rootView, Button finishButton,
                                       RadioButton systemControlCallRadio, RadioGroup systemControlGroup,
                                       RadioButton systemControlInputRadio, RadioButton systemControlOffRadio,
                                       RadioButton systemControlRemoteRadio, TextView headerLabel) {
        this.rootView = rootView;
        this.finishButton = finishButton;
        this.systemControlCallRadio = systemControlCallRadio;
        this.systemControlGroup = systemControlGroup;
        this.systemControlInputRadio = systemControlInputRadio;
        this.systemControlOffRadio = systemControlOffRadio;
        this.systemControlRemoteRadio = systemControlRemoteRadio;
        this.headerLabel = headerLabel;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CarSystemControlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout's root rather than parent, which is what
        // bind must receive.
        View root = inflater.inflate(R.layout.fragment_car_system_control, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static CarSystemControlBinding bind(View rootView) {

        int id;
        // The labeled block sends every failed lookup to one throw, with id still holding the ID
        // that failed. For example, if system_control_group is missing, finish and
        // system_control_call are found first, and the break then carries the group's ID.
        missingId: {
            id = R.id.finish;
            Button finishButton = ViewBindings.findChildViewById(rootView, id);
            if (finishButton == null) {
                break missingId;
            }

            id = R.id.system_control_call;
            RadioButton systemControlCallRadio = ViewBindings.findChildViewById(rootView, id);
            if (systemControlCallRadio == null) {
                break missingId;
            }

            id = R.id.system_control_group;
            RadioGroup systemControlGroup = ViewBindings.findChildViewById(rootView, id);
            if (systemControlGroup == null) {
                break missingId;
            }

            id = R.id.system_control_input;
            RadioButton systemControlInputRadio = ViewBindings.findChildViewById(rootView, id);
            if (systemControlInputRadio == null) {
                break missingId;
            }

            id = R.id.system_control_off;
            RadioButton systemControlOffRadio = ViewBindings.findChildViewById(rootView, id);
            if (systemControlOffRadio == null) {
                break missingId;
            }

            id = R.id.system_control_remote;
            RadioButton systemControlRemoteRadio = ViewBindings.findChildViewById(rootView, id);
            if (systemControlRemoteRadio == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView headerLabel = ViewBindings.findChildViewById(rootView, id);
            if (headerLabel == null) {
                break missingId;
            }

            // Cast to ConstraintLayout; a layout with a different root class passes all seven
            // lookups and then fails here with ClassCastException.
            return new CarSystemControlBinding((ConstraintLayout) rootView, finishButton, systemControlCallRadio,
                    systemControlGroup, systemControlInputRadio, systemControlOffRadio, systemControlRemoteRadio,
                    headerLabel);
        }
        // The message names the resource entry, not the number, so it points straight at the ID
        // missing from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
