/*
 * Shows a form with three numeric fields for count, repeat and distance, each with a help icon,
 * and turns a valid entry into one command string. onCreateView inflates the view binding and
 * stores it in the binding field, which every later handler reads, so onViewCreated and the click
 * handlers rely on onCreateView having run first. Tapping a help icon opens a dialog holding one
 * picture. Tapping Enter runs onEnterClick, which checks the fields and only then calls
 * sendInterval. sendInterval joins the field texts into the message body and passes it to
 * AppUtilsKt.sendSmsWithDefaults, with a resource string as the history text.
 */
package app.controls;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.binding.FragmentIntervalBinding;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.AppUtilsKt;
import sk.valretix.snipermax.R;

public final class HelpIntervalFragment extends Fragment {
    /**
     * Set in onCreateView; each read is followed by a null check that throws
     * UninitializedPropertyAccessException naming binding if a handler runs before the view
     * exists.
     */
    private FragmentIntervalBinding binding;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself, and a view that already has a parent cannot be added again.
        FragmentIntervalBinding inflate = FragmentIntervalBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        // The root is a ScrollView, so the form can scroll when it is taller than the screen.
        ScrollView root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentIntervalBinding fragmentIntervalBinding = this.binding;
        if (fragmentIntervalBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentIntervalBinding = null;
        }
        // Each help icon gets its own listener that forwards to a static helper, passing the
        // fragment as this$0 so the helper can reach its activity and layout inflater.
        fragmentIntervalBinding.iconHelpCount.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                HelpIntervalFragment.showCountHelp(HelpIntervalFragment.this, view2);
            }
        });
        FragmentIntervalBinding fragmentIntervalBinding3 = this.binding;
        if (fragmentIntervalBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentIntervalBinding3 = null;
        }
        fragmentIntervalBinding3.iconHelpDistance.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                HelpIntervalFragment.showDistanceHelp(HelpIntervalFragment.this, view2);
            }
        });
        FragmentIntervalBinding fragmentIntervalBinding4 = this.binding;
        if (fragmentIntervalBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentIntervalBinding4 = null;
        }
        fragmentIntervalBinding4.iconHelpRepeat.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                HelpIntervalFragment.showRepeatHelp(HelpIntervalFragment.this, view2);
            }
        });
        // Enter checks the fields when it is pressed, so they can be filled after the view is created.
        fragmentIntervalBinding4.enterButton.setOnClickListener(view2 -> HelpIntervalFragment.this.onEnterClick());
    }

    // Sends only when all three fields are filled and none shows an error.
    private void onEnterClick() {
        FragmentIntervalBinding fragmentIntervalBinding2 = null;
        FragmentIntervalBinding fragmentIntervalBinding5 = this.binding;
        if (fragmentIntervalBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentIntervalBinding5 = null;
        }
        // Checks run as count, repeat and distance for emptiness, then the three error states, and
        // the first failing check returns with no message. Length is taken as is, so a field
        // holding only a space (length 1) counts as filled.
        if (String.valueOf(fragmentIntervalBinding5.editTextCount.getText()).length() > 0) {
            FragmentIntervalBinding fragmentIntervalBinding6 = this.binding;
            if (fragmentIntervalBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentIntervalBinding6 = null;
            }
            if (String.valueOf(fragmentIntervalBinding6.editTextRepeat.getText()).length() > 0) {
                FragmentIntervalBinding fragmentIntervalBinding7 = this.binding;
                if (fragmentIntervalBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    fragmentIntervalBinding7 = null;
                }
                if (String.valueOf(fragmentIntervalBinding7.editTextDistance.getText()).length() > 0) {
                    FragmentIntervalBinding fragmentIntervalBinding8 = this.binding;
                    if (fragmentIntervalBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        fragmentIntervalBinding8 = null;
                    }
                    // A filled field can still carry an error on its layout, and any non-null
                    // error stops the send.
                    if (fragmentIntervalBinding8.layoutCount.getError() == null) {
                        FragmentIntervalBinding fragmentIntervalBinding9 = this.binding;
                        if (fragmentIntervalBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            fragmentIntervalBinding9 = null;
                        }
                        if (fragmentIntervalBinding9.layoutRepeat.getError() == null) {
                            FragmentIntervalBinding fragmentIntervalBinding10 = this.binding;
                            if (fragmentIntervalBinding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                fragmentIntervalBinding10 = null;
                            }
                            if (fragmentIntervalBinding10.layoutDistance.getError() == null) {
                                FragmentIntervalBinding fragmentIntervalBinding11 = this.binding;
                                if (fragmentIntervalBinding11 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                } else {
                                    fragmentIntervalBinding2 = fragmentIntervalBinding11;
                                }
                                // Reached only when all six checks pass; every other branch
                                // returns without sending anything.
                                HelpIntervalFragment.sendInterval(this, fragmentIntervalBinding2.enterButton);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    /**
     * The three help methods share the dialog_help_interval layout and differ only in which
     * drawable they put into its img view.
     */
    private static final void showCountHelp(HelpIntervalFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // requireActivity throws IllegalStateException if the fragment is detached, so a click
        // arriving after detach fails here instead of showing a dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this$0.requireActivity());
        LayoutInflater inflater = this$0.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(inflater, "this.layoutInflater");
        // Inflated with no parent because the dialog hosts the view, so the inflater ignores
        // layout_ attributes on the layout's root. The img view must be an ImageView, or the cast
        // on the next line throws ClassCastException.
        View dialogView = inflater.inflate(R.layout.dialog_help_interval, null);
        ((ImageView) dialogView.findViewById(R.id.img)).setImageResource(R.drawable.help_interval_count);
        builder.setView(dialogView);
        builder.create().show();
    }

    private static final void showDistanceHelp(HelpIntervalFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AlertDialog.Builder builder = new AlertDialog.Builder(this$0.requireActivity());
        LayoutInflater inflater = this$0.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(inflater, "this.layoutInflater");
        View dialogView = inflater.inflate(R.layout.dialog_help_interval, null);
        ((ImageView) dialogView.findViewById(R.id.img)).setImageResource(R.drawable.help_interval_distance);
        builder.setView(dialogView);
        builder.create().show();
    }

    private static final void showRepeatHelp(HelpIntervalFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AlertDialog.Builder builder = new AlertDialog.Builder(this$0.requireActivity());
        LayoutInflater inflater = this$0.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(inflater, "this.layoutInflater");
        View dialogView = inflater.inflate(R.layout.dialog_help_interval, null);
        ((ImageView) dialogView.findViewById(R.id.img)).setImageResource(R.drawable.help_interval_repeat);
        builder.setView(dialogView);
        builder.create().show();
    }

    /**
     * Reads the three fields afresh rather than taking values from onEnterClick, so the body holds
     * whatever the fields contain at this moment.
     */
    private static final void sendInterval(HelpIntervalFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentActivity activity = this$0.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        FragmentIntervalBinding fragmentIntervalBinding = this$0.binding;
        FragmentIntervalBinding fragmentIntervalBinding2 = null;
        if (fragmentIntervalBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentIntervalBinding = null;
        }
        Editable distance = fragmentIntervalBinding.editTextDistance.getText();
        FragmentIntervalBinding fragmentIntervalBinding3 = this$0.binding;
        if (fragmentIntervalBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentIntervalBinding3 = null;
        }
        Editable repeat = fragmentIntervalBinding3.editTextRepeat.getText();
        FragmentIntervalBinding fragmentIntervalBinding4 = this$0.binding;
        if (fragmentIntervalBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            fragmentIntervalBinding2 = fragmentIntervalBinding4;
        }
        // Fields appear in the order distance, repeat, count, which differs from the order
        // onEnterClick checks them: with distance 100, repeat 3 and count 5 the body is "SMS 100 3
        // 5". Each Editable becomes text through concatenation with single spaces and no trimming,
        // so spaces typed inside a field end up in the body.
        String command = "SMS " + distance + " " + repeat + " " + fragmentIntervalBinding2.editTextCount.getText();
        // The interval_config string becomes the history text, separate from the
        // message body.
        String historyText = this$0.getResources().getString(R.string.interval_config);
        Intrinsics.checkNotNullExpressionValue(historyText, "resources.getString(R.string.interval_config)");
        // The activity, the body and the history text are the only values taken from this screen;
        // the remaining arguments are fixed.
        AppUtilsKt.sendSmsWithDefaults(activity, command, historyText, null, 4, null);
    }
}
