/*
 * Holds direct references to the label, the two text inputs with their layouts, and the next
 * button of the fragment_car_name layout, so callers reach them without repeated lookups. inflate
 * builds the view tree and passes its root to bind. bind resolves each ID in a fixed order and
 * returns a filled instance, or it throws a NullPointerException naming the first ID it could not
 * find. The root must be a ScrollView, because bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import sk.valretix.snipermax.R;
import sk.valretix.snipermax.tools.SmartTextInputLayout;

/**
 * View binding for layout fragment_car_name.
 */
public final class CarNameBinding {
    /**
     * Kept private and reached only through getRoot; the view fields below are public final and
     * set once by the private constructor.
     */
    private final ScrollView rootView;
    public final TextView carNameLabel;
    public final TextInputEditText carNameEdit;
    public final TextInputEditText carPhoneEdit;
    public final SmartTextInputLayout carNameLayout;
    public final SmartTextInputLayout phoneLayout;
    public final Button nextButton;

    private CarNameBinding(ScrollView rootView, TextView carNameLabel, TextInputEditText carNameEdit,
                                 TextInputEditText carPhoneEdit, SmartTextInputLayout carNameLayout,
                                 SmartTextInputLayout phoneLayout, Button nextButton) {
        this.rootView = rootView;
        this.carNameLabel = carNameLabel;
        this.carNameEdit = carNameEdit;
        this.carPhoneEdit = carPhoneEdit;
        this.carNameLayout = carNameLayout;
        this.phoneLayout = phoneLayout;
        this.nextButton = nextButton;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static CarNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the inflater still uses parent for the root's layout
        // parameters but returns the inflated root itself, so bind always receives the new tree
        // rather than parent.
        View root = inflater.inflate(R.layout.fragment_car_name, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path, because addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    public static CarNameBinding bind(View rootView) {

        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the ID that
        // failed, so a single throw below serves all six checks; reaching the return means every
        // view was found.
        missingId: {
            id = R.id.car_name_label;
            TextView carNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (carNameLabel == null) {
                break missingId;
            }

            id = R.id.edit_text_car_name;
            TextInputEditText carNameEdit =  ViewBindings.findChildViewById(rootView, id);
            if (carNameEdit == null) {
                break missingId;
            }

            id = R.id.edit_text_car_phone;
            TextInputEditText carPhoneEdit = ViewBindings.findChildViewById(rootView, id);
            if (carPhoneEdit == null) {
                break missingId;
            }

            id = R.id.layout_car_name;
            SmartTextInputLayout carNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (carNameLayout == null) {
                break missingId;
            }

            id = R.id.layout_phone;
            SmartTextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }

            id = R.id.next;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            // The cast runs only after all lookups succeed, and it throws ClassCastException if
            // the layout's root is not a ScrollView.
            return new CarNameBinding((ScrollView) rootView, carNameLabel, carNameEdit, carPhoneEdit,
                    carNameLayout, phoneLayout, nextButton);
        }
        // For example, if both edit_text_car_phone and next are absent, the phone lookup runs
        // first, so its resource name is the one reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
