/*
 * Wraps the view tree of the fragment_all_settings layout so callers reach its rows, icons, labels
 * and divider images through typed final fields instead of repeated id lookups. A caller either
 * calls inflate, which builds the tree from the layout resource and may attach it to a parent, or
 * calls bind on a tree it already holds; inflate ends by calling bind. bind resolves each required
 * id in a fixed order. It then either passes every found view to the private constructor or
 * throws, naming the first id it could not find. The object holds only those references, which
 * never change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import sk.valretix.snipermax.R;

/**
 * Instances exist only through bind, since the constructor is private. Every public field is final
 * and annotated non-null, and bind keeps that promise by refusing to construct when any lookup
 * returns null.
 */
public final class AllSettingsBinding {
    /**
     * The root of the bound tree, returned by getRoot. It is the same object as the public
     * scrollView field, since both come from the view passed to bind.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Bound to R.id.battery, not battery_layout. Several container fields add a Layout suffix that
     * their ids lack, so renaming an id in the layout means editing the matching lookup in bind
     * rather than searching by field name.
     */
    @NonNull
    public final ConstraintLayout batteryLayout;

    @NonNull
    public final ConstraintLayout callLayout;

    @NonNull
    public final ConstraintLayout confirmationLayout;

    @NonNull
    public final ConstraintLayout currentConfigLayout;

    /**
     * Bound to R.id.defaultt, spelled with a double t. iconDefault and textDefault likewise come
     * from icon_defaultt and text_defaultt.
     */
    @NonNull
    public final ConstraintLayout defaultLayout;

    /**
     * Each icon field holds the ImageView whose id is the snake_case form of its name; for
     * example, iconCurrentConfig comes from R.id.icon_current_config.
     */
    @NonNull
    public final ImageView iconBattery;

    @NonNull
    public final ImageView iconCall;

    @NonNull
    public final ImageView iconConfirmation;

    @NonNull
    public final ImageView iconCurrentConfig;

    @NonNull
    public final ImageView iconDefault;

    @NonNull
    public final ImageView iconInputConfig;

    @NonNull
    public final ImageView iconIntervalConfig;

    /**
     * The numbered iconNext fields map to icon_next1 through icon_next12. They are declared and
     * looked up in text order, so iconNext10 to iconNext12 come between iconNext1 and iconNext2.
     */
    @NonNull
    public final ImageView iconNext1;

    @NonNull
    public final ImageView iconNext10;

    @NonNull
    public final ImageView iconNext11;

    @NonNull
    public final ImageView iconNext12;

    @NonNull
    public final ImageView iconNext2;

    @NonNull
    public final ImageView iconNext3;

    @NonNull
    public final ImageView iconNext4;

    @NonNull
    public final ImageView iconNext5;

    @NonNull
    public final ImageView iconNext6;

    @NonNull
    public final ImageView iconNext7;

    @NonNull
    public final ImageView iconNext8;

    @NonNull
    public final ImageView iconNext9;

    @NonNull
    public final ImageView iconOutputConfig;

    @NonNull
    public final ImageView iconPhoneConfig;

    @NonNull
    public final ImageView iconPinConfig;

    @NonNull
    public final ImageView iconSystemControl;

    @NonNull
    public final ImageView iconTextConfig;

    /**
     * Bound to R.id.input_config. As with intervalConfigLayout, outputConfigLayout,
     * phoneConfigLayout and pinConfigLayout below, the id is the field name in snake_case without
     * the Layout suffix.
     */
    @NonNull
    public final ConstraintLayout inputConfigLayout;

    @NonNull
    public final ConstraintLayout intervalConfigLayout;

    @NonNull
    public final ConstraintLayout outputConfigLayout;

    @NonNull
    public final ConstraintLayout phoneConfigLayout;

    @NonNull
    public final ConstraintLayout pinConfigLayout;

    /**
     * The same view object as rootView. bind casts the root itself rather than looking up a child,
     * so no id lookup takes place for this field and it can never be reported as missing.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * Bound to R.id.system_control_config, again dropping the Layout suffix.
     */
    @NonNull
    public final ConstraintLayout systemControlConfigLayout;

    /**
     * Label TextViews map to the snake_case form of their names, text_battery here. The one
     * exception is textDefault, which reads text_defaultt.
     */
    @NonNull
    public final TextView textBattery;

    @NonNull
    public final TextView textCall;

    /**
     * Despite its text prefix, this field is a ConstraintLayout bound to R.id.text_config. The
     * label beside it in this class is textTextConfig, from R.id.text_text_config.
     */
    @NonNull
    public final ConstraintLayout textConfigLayout;

    @NonNull
    public final TextView textConfirmation;

    /**
     * Bound to R.id.text_cur_config, while the icon with the related name is iconCurrentConfig,
     * from R.id.icon_current_config.
     */
    @NonNull
    public final TextView textCurConfig;

    @NonNull
    public final TextView textDefault;

    @NonNull
    public final TextView textInputConfig;

    @NonNull
    public final TextView textIntervalConfig;

    @NonNull
    public final TextView textOutputConfig;

    @NonNull
    public final TextView textPhoneConfig;

    @NonNull
    public final TextView textPinConfig;

    @NonNull
    public final TextView textSystemControl;

    @NonNull
    public final TextView textTextConfig;

    /**
     * The twelve whiteLine fields map to white_line1 through white_line12. They follow the same
     * text ordering as iconNext in both declaration and lookup.
     */
    @NonNull
    public final ImageView whiteLine1;

    @NonNull
    public final ImageView whiteLine10;

    @NonNull
    public final ImageView whiteLine11;

    @NonNull
    public final ImageView whiteLine12;

    @NonNull
    public final ImageView whiteLine2;

    @NonNull
    public final ImageView whiteLine3;

    @NonNull
    public final ImageView whiteLine4;

    @NonNull
    public final ImageView whiteLine5;

    @NonNull
    public final ImageView whiteLine6;

    @NonNull
    public final ImageView whiteLine7;

    @NonNull
    public final ImageView whiteLine8;

    @NonNull
    public final ImageView whiteLine9;

    /**
     * Takes every view already resolved by bind, in the exact order of the argument list there.
     * Adding a view means adding a field, a parameter here, an assignment, a lookup in bind and an
     * argument in the same position. Many neighbouring parameters share a type, so a swapped pair
     * would still compile.
     */
    private AllSettingsBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout batteryLayout,
            @NonNull ConstraintLayout callLayout, @NonNull ConstraintLayout confirmationLayout,
            @NonNull ConstraintLayout currentConfigLayout, @NonNull ConstraintLayout defaultLayout,
            @NonNull ImageView iconBattery, @NonNull ImageView iconCall,
            @NonNull ImageView iconConfirmation, @NonNull ImageView iconCurrentConfig,
            @NonNull ImageView iconDefault, @NonNull ImageView iconInputConfig,
            @NonNull ImageView iconIntervalConfig, @NonNull ImageView iconNext1,
            @NonNull ImageView iconNext10, @NonNull ImageView iconNext11,
            @NonNull ImageView iconNext12, @NonNull ImageView iconNext2, @NonNull ImageView iconNext3,
            @NonNull ImageView iconNext4, @NonNull ImageView iconNext5, @NonNull ImageView iconNext6,
            @NonNull ImageView iconNext7, @NonNull ImageView iconNext8, @NonNull ImageView iconNext9,
            @NonNull ImageView iconOutputConfig, @NonNull ImageView iconPhoneConfig,
            @NonNull ImageView iconPinConfig, @NonNull ImageView iconSystemControl,
            @NonNull ImageView iconTextConfig, @NonNull ConstraintLayout inputConfigLayout,
            @NonNull ConstraintLayout intervalConfigLayout, @NonNull ConstraintLayout outputConfigLayout,
            @NonNull ConstraintLayout phoneConfigLayout, @NonNull ConstraintLayout pinConfigLayout,
            @NonNull ScrollView scrollView, @NonNull ConstraintLayout systemControlConfigLayout,
            @NonNull TextView textBattery, @NonNull TextView textCall,
            @NonNull ConstraintLayout textConfigLayout, @NonNull TextView textConfirmation,
            @NonNull TextView textCurConfig, @NonNull TextView textDefault,
            @NonNull TextView textInputConfig, @NonNull TextView textIntervalConfig,
            @NonNull TextView textOutputConfig, @NonNull TextView textPhoneConfig,
            @NonNull TextView textPinConfig, @NonNull TextView textSystemControl,
            @NonNull TextView textTextConfig, @NonNull ImageView whiteLine1,
            @NonNull ImageView whiteLine10, @NonNull ImageView whiteLine11,
            @NonNull ImageView whiteLine12, @NonNull ImageView whiteLine2,
            @NonNull ImageView whiteLine3, @NonNull ImageView whiteLine4, @NonNull ImageView whiteLine5,
            @NonNull ImageView whiteLine6, @NonNull ImageView whiteLine7, @NonNull ImageView whiteLine8,
            @NonNull ImageView whiteLine9) {
        // Only stores references; no view is inspected or changed here. The caller of bind stays
        // responsible for the tree's contents and lifetime.
        this.rootView = rootView;
        this.batteryLayout = batteryLayout;
        this.callLayout = callLayout;
        this.confirmationLayout = confirmationLayout;
        this.currentConfigLayout = currentConfigLayout;
        this.defaultLayout = defaultLayout;
        this.iconBattery = iconBattery;
        this.iconCall = iconCall;
        this.iconConfirmation = iconConfirmation;
        this.iconCurrentConfig = iconCurrentConfig;
        this.iconDefault = iconDefault;
        this.iconInputConfig = iconInputConfig;
        this.iconIntervalConfig = iconIntervalConfig;
        this.iconNext1 = iconNext1;
        this.iconNext10 = iconNext10;
        this.iconNext11 = iconNext11;
        this.iconNext12 = iconNext12;
        this.iconNext2 = iconNext2;
        this.iconNext3 = iconNext3;
        this.iconNext4 = iconNext4;
        this.iconNext5 = iconNext5;
        this.iconNext6 = iconNext6;
        this.iconNext7 = iconNext7;
        this.iconNext8 = iconNext8;
        this.iconNext9 = iconNext9;
        this.iconOutputConfig = iconOutputConfig;
        this.iconPhoneConfig = iconPhoneConfig;
        this.iconPinConfig = iconPinConfig;
        this.iconSystemControl = iconSystemControl;
        this.iconTextConfig = iconTextConfig;
        this.inputConfigLayout = inputConfigLayout;
        this.intervalConfigLayout = intervalConfigLayout;
        this.outputConfigLayout = outputConfigLayout;
        this.phoneConfigLayout = phoneConfigLayout;
        this.pinConfigLayout = pinConfigLayout;
        // Receives the same object as rootView above, because bind passes the cast root for both
        // arguments.
        this.scrollView = scrollView;
        this.systemControlConfigLayout = systemControlConfigLayout;
        this.textBattery = textBattery;
        this.textCall = textCall;
        this.textConfigLayout = textConfigLayout;
        this.textConfirmation = textConfirmation;
        this.textCurConfig = textCurConfig;
        this.textDefault = textDefault;
        this.textInputConfig = textInputConfig;
        this.textIntervalConfig = textIntervalConfig;
        this.textOutputConfig = textOutputConfig;
        this.textPhoneConfig = textPhoneConfig;
        this.textPinConfig = textPinConfig;
        this.textSystemControl = textSystemControl;
        this.textTextConfig = textTextConfig;
        this.whiteLine1 = whiteLine1;
        this.whiteLine10 = whiteLine10;
        this.whiteLine11 = whiteLine11;
        this.whiteLine12 = whiteLine12;
        this.whiteLine2 = whiteLine2;
        this.whiteLine3 = whiteLine3;
        this.whiteLine4 = whiteLine4;
        this.whiteLine5 = whiteLine5;
        this.whiteLine6 = whiteLine6;
        this.whiteLine7 = whiteLine7;
        this.whiteLine8 = whiteLine8;
        this.whiteLine9 = whiteLine9;
    }

    /**
     * Returns the ScrollView the binding was built on. Its declared type is ScrollView, so callers
     * get the concrete root type without casting.
     */
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Builds the layout from R.layout.fragment_all_settings and binds it. When attachToParent is
     * true, parent is dereferenced to add the view, so a non-null parent is required in that case.
     * With attachToParent false, parent may be null.
     */
    @NonNull
    public static AllSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here while still supplying parent lets the inflater use parent to create
        // layout params for the root without attaching it. Any attach happens on the next lines,
        // so the view is added exactly once.
        View root = inflater.inflate(R.layout.fragment_all_settings, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of parent, carrying the layout params produced
            // during inflation.
            parent.addView(root);
        }
        // bind runs after any attach, so a layout missing a required id throws after the view has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Resolves each required descendant of rootView and returns a binding over them. rootView must
     * be a ScrollView, and each id must resolve to a view of its field's class. A missing id ends
     * in a NullPointerException; a view of the wrong class ends in a ClassCastException at the
     * assignment or cast.
     */
    @NonNull
    public static AllSettingsBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing ends the block and names the error.
        int id;
        // Labeled block: the local id always holds the id of the lookup most recently attempted,
        // so when a break leaves the block, the code after it reports that exact id. Control
        // cannot fall off the end of the block without a break, since the block finishes in a
        // return.
        missingId: {
            // id is assigned before each lookup, never after, so a failed lookup leaves id
            // pointing at the missing view. For example, if R.id.call is absent, id still equals
            // R.id.call when the break fires.
            id = R.id.battery;
            // The lookup is generic and takes its type from the target variable. A view with this
            // id but of another class therefore fails here with ClassCastException rather than
            // returning null.
            ConstraintLayout batteryLayout = ViewBindings.findChildViewById(rootView, id);
            if (batteryLayout == null) {
                break missingId;
            }

            id = R.id.call;
            ConstraintLayout callLayout = ViewBindings.findChildViewById(rootView, id);
            if (callLayout == null) {
                break missingId;
            }

            id = R.id.confirmation;
            ConstraintLayout confirmationLayout = ViewBindings.findChildViewById(rootView, id);
            if (confirmationLayout == null) {
                break missingId;
            }

            id = R.id.current_config;
            ConstraintLayout currentConfigLayout = ViewBindings.findChildViewById(rootView, id);
            if (currentConfigLayout == null) {
                break missingId;
            }

            // The id is defaultt with a double t, so the view bound to defaultLayout must carry
            // that id in the layout.
            id = R.id.defaultt;
            ConstraintLayout defaultLayout = ViewBindings.findChildViewById(rootView, id);
            if (defaultLayout == null) {
                break missingId;
            }

            id = R.id.icon_battery;
            ImageView iconBattery = ViewBindings.findChildViewById(rootView, id);
            if (iconBattery == null) {
                break missingId;
            }

            id = R.id.icon_call;
            ImageView iconCall = ViewBindings.findChildViewById(rootView, id);
            if (iconCall == null) {
                break missingId;
            }

            id = R.id.icon_confirmation;
            ImageView iconConfirmation = ViewBindings.findChildViewById(rootView, id);
            if (iconConfirmation == null) {
                break missingId;
            }

            id = R.id.icon_current_config;
            ImageView iconCurrentConfig = ViewBindings.findChildViewById(rootView, id);
            if (iconCurrentConfig == null) {
                break missingId;
            }

            id = R.id.icon_defaultt;
            ImageView iconDefault = ViewBindings.findChildViewById(rootView, id);
            if (iconDefault == null) {
                break missingId;
            }

            id = R.id.icon_input_config;
            ImageView iconInputConfig = ViewBindings.findChildViewById(rootView, id);
            if (iconInputConfig == null) {
                break missingId;
            }

            id = R.id.icon_interval_config;
            ImageView iconIntervalConfig = ViewBindings.findChildViewById(rootView, id);
            if (iconIntervalConfig == null) {
                break missingId;
            }

            // Lookup order decides which id is reported when several are missing. If icon_next2
            // and white_line5 are both absent, the break at icon_next2 fires first and the message
            // names only icon_next2.
            id = R.id.icon_next1;
            ImageView iconNext1 = ViewBindings.findChildViewById(rootView, id);
            if (iconNext1 == null) {
                break missingId;
            }

            id = R.id.icon_next10;
            ImageView iconNext10 = ViewBindings.findChildViewById(rootView, id);
            if (iconNext10 == null) {
                break missingId;
            }

            id = R.id.icon_next11;
            ImageView iconNext11 = ViewBindings.findChildViewById(rootView, id);
            if (iconNext11 == null) {
                break missingId;
            }

            id = R.id.icon_next12;
            ImageView iconNext12 = ViewBindings.findChildViewById(rootView, id);
            if (iconNext12 == null) {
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

            id = R.id.icon_next6;
            ImageView iconNext6 = ViewBindings.findChildViewById(rootView, id);
            if (iconNext6 == null) {
                break missingId;
            }

            id = R.id.icon_next7;
            ImageView iconNext7 = ViewBindings.findChildViewById(rootView, id);
            if (iconNext7 == null) {
                break missingId;
            }

            id = R.id.icon_next8;
            ImageView iconNext8 = ViewBindings.findChildViewById(rootView, id);
            if (iconNext8 == null) {
                break missingId;
            }

            id = R.id.icon_next9;
            ImageView iconNext9 = ViewBindings.findChildViewById(rootView, id);
            if (iconNext9 == null) {
                break missingId;
            }

            id = R.id.icon_output_config;
            ImageView iconOutputConfig = ViewBindings.findChildViewById(rootView, id);
            if (iconOutputConfig == null) {
                break missingId;
            }

            id = R.id.icon_phone_config;
            ImageView iconPhoneConfig = ViewBindings.findChildViewById(rootView, id);
            if (iconPhoneConfig == null) {
                break missingId;
            }

            id = R.id.icon_pin_config;
            ImageView iconPinConfig = ViewBindings.findChildViewById(rootView, id);
            if (iconPinConfig == null) {
                break missingId;
            }

            id = R.id.icon_system_control;
            ImageView iconSystemControl = ViewBindings.findChildViewById(rootView, id);
            if (iconSystemControl == null) {
                break missingId;
            }

            id = R.id.icon_text_config;
            ImageView iconTextConfig = ViewBindings.findChildViewById(rootView, id);
            if (iconTextConfig == null) {
                break missingId;
            }

            // Lookups follow the alphabetical order of the field names, as the fields and
            // constructor parameters do. That is why scrollView is handled between pinConfigLayout
            // and systemControlConfigLayout.
            id = R.id.input_config;
            ConstraintLayout inputConfigLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputConfigLayout == null) {
                break missingId;
            }

            id = R.id.interval_config;
            ConstraintLayout intervalConfigLayout = ViewBindings.findChildViewById(rootView, id);
            if (intervalConfigLayout == null) {
                break missingId;
            }

            id = R.id.output_config;
            ConstraintLayout outputConfigLayout = ViewBindings.findChildViewById(rootView, id);
            if (outputConfigLayout == null) {
                break missingId;
            }

            id = R.id.phone_config;
            ConstraintLayout phoneConfigLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneConfigLayout == null) {
                break missingId;
            }

            id = R.id.pin_config;
            ConstraintLayout pinConfigLayout = ViewBindings.findChildViewById(rootView, id);
            if (pinConfigLayout == null) {
                break missingId;
            }

            // The root itself becomes scrollView without a lookup, so this step cannot break the
            // block. A root that is not a ScrollView throws ClassCastException here, even though
            // every earlier lookup has already succeeded.
            ScrollView scrollView = (ScrollView) rootView;

            id = R.id.system_control_config;
            ConstraintLayout systemControlConfigLayout = ViewBindings.findChildViewById(rootView, id);
            if (systemControlConfigLayout == null) {
                break missingId;
            }

            id = R.id.text_battery;
            TextView textBattery = ViewBindings.findChildViewById(rootView, id);
            if (textBattery == null) {
                break missingId;
            }

            id = R.id.text_call;
            TextView textCall = ViewBindings.findChildViewById(rootView, id);
            if (textCall == null) {
                break missingId;
            }

            // This id resolves to a ConstraintLayout even though its name begins with text, unlike
            // the TextView lookups around it.
            id = R.id.text_config;
            ConstraintLayout textConfigLayout = ViewBindings.findChildViewById(rootView, id);
            if (textConfigLayout == null) {
                break missingId;
            }

            id = R.id.text_confirmation;
            TextView textConfirmation = ViewBindings.findChildViewById(rootView, id);
            if (textConfirmation == null) {
                break missingId;
            }

            id = R.id.text_cur_config;
            TextView textCurConfig = ViewBindings.findChildViewById(rootView, id);
            if (textCurConfig == null) {
                break missingId;
            }

            id = R.id.text_defaultt;
            TextView textDefault = ViewBindings.findChildViewById(rootView, id);
            if (textDefault == null) {
                break missingId;
            }

            id = R.id.text_input_config;
            TextView textInputConfig = ViewBindings.findChildViewById(rootView, id);
            if (textInputConfig == null) {
                break missingId;
            }

            id = R.id.text_interval_config;
            TextView textIntervalConfig = ViewBindings.findChildViewById(rootView, id);
            if (textIntervalConfig == null) {
                break missingId;
            }

            id = R.id.text_output_config;
            TextView textOutputConfig = ViewBindings.findChildViewById(rootView, id);
            if (textOutputConfig == null) {
                break missingId;
            }

            id = R.id.text_phone_config;
            TextView textPhoneConfig = ViewBindings.findChildViewById(rootView, id);
            if (textPhoneConfig == null) {
                break missingId;
            }

            id = R.id.text_pin_config;
            TextView textPinConfig = ViewBindings.findChildViewById(rootView, id);
            if (textPinConfig == null) {
                break missingId;
            }

            id = R.id.text_system_control;
            TextView textSystemControl = ViewBindings.findChildViewById(rootView, id);
            if (textSystemControl == null) {
                break missingId;
            }

            id = R.id.text_text_config;
            TextView textTextConfig = ViewBindings.findChildViewById(rootView, id);
            if (textTextConfig == null) {
                break missingId;
            }

            // The lookups from here to the end of the block follow the text order white_line1, 10,
            // 11, 12, then 2 through 9.
            id = R.id.white_line1;
            ImageView whiteLine1 = ViewBindings.findChildViewById(rootView, id);
            if (whiteLine1 == null) {
                break missingId;
            }

            id = R.id.white_line10;
            ImageView whiteLine10 = ViewBindings.findChildViewById(rootView, id);
            if (whiteLine10 == null) {
                break missingId;
            }

            id = R.id.white_line11;
            ImageView whiteLine11 = ViewBindings.findChildViewById(rootView, id);
            if (whiteLine11 == null) {
                break missingId;
            }

            id = R.id.white_line12;
            ImageView whiteLine12 = ViewBindings.findChildViewById(rootView, id);
            if (whiteLine12 == null) {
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

            id = R.id.white_line5;
            ImageView whiteLine5 = ViewBindings.findChildViewById(rootView, id);
            if (whiteLine5 == null) {
                break missingId;
            }

            id = R.id.white_line6;
            ImageView whiteLine6 = ViewBindings.findChildViewById(rootView, id);
            if (whiteLine6 == null) {
                break missingId;
            }

            id = R.id.white_line7;
            ImageView whiteLine7 = ViewBindings.findChildViewById(rootView, id);
            if (whiteLine7 == null) {
                break missingId;
            }

            id = R.id.white_line8;
            ImageView whiteLine8 = ViewBindings.findChildViewById(rootView, id);
            if (whiteLine8 == null) {
                break missingId;
            }

            // Last lookup. If it succeeds, every local holds a non-null view and control reaches
            // the return below.
            id = R.id.white_line9;
            ImageView whiteLine9 = ViewBindings.findChildViewById(rootView, id);
            if (whiteLine9 == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null. The root is cast again for
            // the rootView parameter and also passed as scrollView, so both fields hold the same
            // instance.
            return new AllSettingsBinding((ScrollView) rootView, batteryLayout, callLayout,
                    confirmationLayout, currentConfigLayout, defaultLayout, iconBattery, iconCall,
                    iconConfirmation, iconCurrentConfig, iconDefault, iconInputConfig,
                    iconIntervalConfig, iconNext1, iconNext10, iconNext11, iconNext12, iconNext2,
                    iconNext3, iconNext4, iconNext5, iconNext6, iconNext7, iconNext8, iconNext9,
                    iconOutputConfig, iconPhoneConfig, iconPinConfig, iconSystemControl,
                    iconTextConfig, inputConfigLayout, intervalConfigLayout, outputConfigLayout,
                    phoneConfigLayout, pinConfigLayout, scrollView, systemControlConfigLayout,
                    textBattery, textCall, textConfigLayout, textConfirmation, textCurConfig,
                    textDefault, textInputConfig, textIntervalConfig, textOutputConfig,
                    textPhoneConfig, textPinConfig, textSystemControl, textTextConfig, whiteLine1,
                    whiteLine10, whiteLine11, whiteLine12, whiteLine2, whiteLine3, whiteLine4,
                    whiteLine5, whiteLine6, whiteLine7, whiteLine8, whiteLine9);
        }
        // Runs only after a break. getResourceName turns the numeric id into its full resource
        // name, in the form package:type/entry, so the message identifies the view by name rather
        // than by number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException signals the missing view, so a tree lacking a required id fails
        // at bind time with that id named, and no binding with an empty field is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
