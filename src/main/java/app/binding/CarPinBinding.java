/*
 * Binds the fragment_car_pin layout. It holds three PIN inputs, a new PIN, a repeat of it and an
 * old PIN, each with its layout, plus a next button and a label. inflate builds the tree and hands
 * its root to bind. bind resolves the eight IDs in turn and returns an instance only when every
 * one is present; otherwise it throws a NullPointerException naming the first absent ID. The root
 * is cast to ScrollView, so the layout's top view must be one.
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
import com.google.android.material.textfield.TextInputLayout;

import sk.valretix.snipermax.R;
import sk.valretix.snipermax.tools.SmartTextInputLayout;

/**
 * View binding for layout fragment_car_pin.
 */
public final class CarPinBinding {
    private final ScrollView rootView;
    public final TextInputEditText newPinEdit;
    public final TextInputEditText newPinAgainEdit;
    public final TextInputEditText oldPinEdit;
    public final SmartTextInputLayout newPinLayout;
    public final SmartTextInputLayout newPinAgainLayout;
    /**
     * Typed as the material TextInputLayout rather than SmartTextInputLayout like the two new-PIN
     * layouts, and bind reads it with the same type, so changing this widget's class means
     * changing both places.
     */
    public final TextInputLayout oldPinLayout;
    public final Button nextButton;
    public final TextView pinLabel;

    /**
     * Private, so instances come only from bind, which passes a non-null view for every parameter.
     */
    private CarPinBinding(ScrollView rootView, TextInputEditText newPinEdit, TextInputEditText newPinAgainEdit,
                             TextInputEditText oldPinEdit, SmartTextInputLayout newPinLayout, SmartTextInputLayout newPinAgainLayout,
                             TextInputLayout oldPinLayout, Button nextButton, TextView pinLabel) {
        this.rootView = rootView;
        this.newPinEdit = newPinEdit;
        this.newPinAgainEdit = newPinAgainEdit;
        this.oldPinEdit = oldPinEdit;
        this.newPinLayout = newPinLayout;
        this.newPinAgainLayout = newPinAgainLayout;
        this.oldPinLayout = oldPinLayout;
        this.nextButton = nextButton;
        this.pinLabel = pinLabel;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static CarPinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout's own root, which bind needs; parent is
        // used only for layout parameters.
        View root = inflater.inflate(R.layout.fragment_car_pin, parent, false);
        if (attachToParent) {
            // parent must be non-null here, because addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    public static CarPinBinding bind(View rootView) {

        int id;
        // Any null lookup breaks out with id set to the failing ID. For example, if only
        // layout_old_pin is missing, the first five lookups succeed and the sixth breaks out
        // carrying that ID to the throw.
        missingId: {
            id = R.id.edit_text_new_pin;
            TextInputEditText newPinEdit = ViewBindings.findChildViewById(rootView, id);
            if (newPinEdit == null) {
                break missingId;
            }

            id = R.id.edit_text_new_pin_again;
            TextInputEditText newPinAgainEdit = ViewBindings.findChildViewById(rootView, id);
            if (newPinAgainEdit == null) {
                break missingId;
            }

            id = R.id.edit_text_old_pin;
            TextInputEditText oldPinEdit = ViewBindings.findChildViewById(rootView, id);
            if (oldPinEdit == null) {
                break missingId;
            }

            id = R.id.layout_new_pin;
            SmartTextInputLayout newPinLayout = ViewBindings.findChildViewById(rootView, id);
            if (newPinLayout == null) {
                break missingId;
            }

            id = R.id.layout_new_pin_again;
            SmartTextInputLayout newPinAgainLayout = ViewBindings.findChildViewById(rootView, id);
            if (newPinAgainLayout == null) {
                break missingId;
            }

            id = R.id.layout_old_pin;
            // findChildViewById returns a generic type, so assigning it here checks the class: a
            // view of another type under layout_old_pin throws ClassCastException instead of the
            // missing-ID error.
            TextInputLayout oldPinLayout = ViewBindings.findChildViewById(rootView, id);
            if (oldPinLayout == null) {
                break missingId;
            }

            id = R.id.next;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.pin_label;
            TextView pinLabel = ViewBindings.findChildViewById(rootView, id);
            if (pinLabel == null) {
                break missingId;
            }

            // All eight views exist at this point; the cast of rootView is the only remaining
            // check.
            return new CarPinBinding((ScrollView) rootView, newPinEdit, newPinAgainEdit, oldPinEdit,
                    newPinLayout, newPinAgainLayout, oldPinLayout, nextButton, pinLabel);
        }
        // Resolves the failing numeric ID to its resource name so the exception text can be
        // matched against the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
