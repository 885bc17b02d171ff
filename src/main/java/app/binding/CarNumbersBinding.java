/*
 * Binds the fragment_car_numbers layout: three numbered text inputs, each paired with a layout,
 * plus a next button and a label. All of them are held as public final fields that the private
 * constructor sets once. Callers get an instance from inflate when they need a fresh tree, or from
 * bind when the tree already exists. bind looks up eight IDs in order and stops at the first one
 * that is missing, throwing a NullPointerException that names it. Otherwise it casts the root to
 * ScrollView and returns the filled binding.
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
 * View binding for layout fragment_car_numbers.
 */
public final class CarNumbersBinding {
    private final ScrollView rootView;
    /**
     * The index in numberEdit1 to numberEdit3 matches numberLayout1 to numberLayout3 and the IDs
     * they come from: edit N is read from edit_text_numberN and layout N from layout_numberN.
     */
    public final TextInputEditText numberEdit1;
    public final TextInputEditText numberEdit2;
    public final TextInputEditText numberEdit3;
    public final SmartTextInputLayout numberLayout1;
    public final SmartTextInputLayout numberLayout2;
    public final SmartTextInputLayout numberLayout3;
    public final Button nextButton;
    public final TextView numberLabel;

    private CarNumbersBinding(ScrollView rootView, TextInputEditText numberEdit1, TextInputEditText numberEdit2,
                                 TextInputEditText numberEdit3, SmartTextInputLayout numberLayout1, SmartTextInputLayout numberLayout2,
                                 SmartTextInputLayout numberLayout3, Button nextButton, TextView numberLabel) {
        this.rootView = rootView;
        this.numberEdit1 = numberEdit1;
        this.numberEdit2 = numberEdit2;
        this.numberEdit3 = numberEdit3;
        this.numberLayout1 = numberLayout1;
        this.numberLayout2 = numberLayout2;
        this.numberLayout3 = numberLayout3;
        this.nextButton = nextButton;
        this.numberLabel = numberLabel;
    }

    /**
     * Returns the same ScrollView that bind cast and stored, with no further lookup.
     */
    public ScrollView getRoot() {
        return rootView;
    }

    public static CarNumbersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; attaching happens below when requested, so
        // bind gets the inflated root and not parent.
        View root = inflater.inflate(R.layout.fragment_car_numbers, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static CarNumbersBinding bind(View rootView) {

        int id;
        // The labeled block lets any failed lookup jump to the throw with id left at the failing
        // ID. The eight checks run in field order, so number_label is checked last and is reported
        // only when every other view exists.
        missingId: {
            id = R.id.edit_text_number1;
            TextInputEditText numberEdit1 = ViewBindings.findChildViewById(rootView, id);
            if (numberEdit1 == null) {
                break missingId;
            }

            id = R.id.edit_text_number2;
            TextInputEditText numberEdit2 = ViewBindings.findChildViewById(rootView, id);
            if (numberEdit2 == null) {
                break missingId;
            }

            id = R.id.edit_text_number3;
            TextInputEditText numberEdit3 = ViewBindings.findChildViewById(rootView, id);
            if (numberEdit3 == null) {
                break missingId;
            }

            id = R.id.layout_number1;
            SmartTextInputLayout numberLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (numberLayout1 == null) {
                break missingId;
            }

            id = R.id.layout_number2;
            SmartTextInputLayout numberLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (numberLayout2 == null) {
                break missingId;
            }

            id = R.id.layout_number3;
            SmartTextInputLayout numberLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (numberLayout3 == null) {
                break missingId;
            }

            id = R.id.next;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.number_label;
            TextView numberLabel = ViewBindings.findChildViewById(rootView, id);
            if (numberLabel == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the ScrollView cast is the last step
            // that can fail, with ClassCastException if the root has another class.
            return new CarNumbersBinding((ScrollView) rootView, numberEdit1, numberEdit2, numberEdit3,
                    numberLayout1, numberLayout2, numberLayout3, nextButton, numberLabel);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // shows the ID as written in the layout rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
