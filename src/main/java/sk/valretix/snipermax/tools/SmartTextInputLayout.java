/*
 * Adds no behaviour of its own and only passes construction on to TextInputLayout.
 */
package sk.valretix.snipermax.tools;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The app's text input layout. The screens read its error and counter maximum to validate input.
 */
public class SmartTextInputLayout extends TextInputLayout {
    /**
     * This two-argument constructor is the one the layout inflater calls for views declared in
     * XML.
     */
    public SmartTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
