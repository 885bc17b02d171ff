/*
 * Offers four buttons that each send one fixed input-setting command, with no fields to fill or
 * check. onCreateView stores the view binding, and onViewCreated attaches one listener per button.
 * Each listener forwards to a static send method, passing the fragment as this$0. Every send
 * method builds its history text from the input_config string plus a suffix, then hands the
 * activity, command and history text to AppUtilsKt.sendSmsWithDefaults.
 */
package app.controls;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.binding.FragmentInputBinding;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.AppUtilsKt;
import sk.valretix.snipermax.R;

public final class InputConfigFragment extends Fragment {
    /**
     * Set in onCreateView and read by onViewCreated; the listener setup throws
     * UninitializedPropertyAccessException naming binding if onCreateView has not run.
     */
    private FragmentInputBinding binding;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentInputBinding inflate = FragmentInputBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        // The root is a ConstraintLayout and is not attached to container here, because the
        // fragment manager does that.
        ConstraintLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentInputBinding fragmentInputBinding = this.binding;
        // Stays null until the last button, where it takes the binding so the inputPlus listener
        // can be set.
        FragmentInputBinding fragmentInputBinding2 = null;
        if (fragmentInputBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentInputBinding = null;
        }
        // Each listener is a new anonymous class whose only job is to route the click to the
        // matching static method.
        fragmentInputBinding.input02.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                InputConfigFragment.sendInput02(InputConfigFragment.this, view2);
            }
        });
        FragmentInputBinding fragmentInputBinding3 = this.binding;
        if (fragmentInputBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentInputBinding3 = null;
        }
        fragmentInputBinding3.input15.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                InputConfigFragment.sendInput15(InputConfigFragment.this, view2);
            }
        });
        FragmentInputBinding fragmentInputBinding4 = this.binding;
        if (fragmentInputBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentInputBinding4 = null;
        }
        fragmentInputBinding4.inputMinus.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                InputConfigFragment.sendInputMinus(InputConfigFragment.this, view2);
            }
        });
        FragmentInputBinding fragmentInputBinding5 = this.binding;
        if (fragmentInputBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            fragmentInputBinding2 = fragmentInputBinding5;
        }
        fragmentInputBinding2.inputPlus.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                InputConfigFragment.sendInputPlus(InputConfigFragment.this, view2);
            }
        });
    }

    /**
     * Apart from the input_config string, the command and history text are literals: a tap sends
     * "INPUT ON 0.2" and records input_config followed by " 0.2".
     */
    private static final void sendInput02(InputConfigFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // requireActivity throws IllegalStateException when the fragment is detached, so a tap
        // arriving then fails before any command is built.
        FragmentActivity activity = this$0.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        String inputConfig = this$0.getResources().getString(R.string.input_config);
        AppUtilsKt.sendSmsWithDefaults(activity, "INPUT ON 0.2", inputConfig + " 0.2", null, 4, null);
    }

    /**
     * Same as sendInput02, but with the value 1.5 in both the command and the history suffix.
     */
    private static final void sendInput15(InputConfigFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentActivity activity = this$0.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        String inputConfig = this$0.getResources().getString(R.string.input_config);
        AppUtilsKt.sendSmsWithDefaults(activity, "INPUT ON 1.5", inputConfig + " 1.5", null, 4, null);
    }

    /**
     * The history suffix here is just "-" with no space before it, whereas the 0.2 and 1.5 buttons
     * put a space before their value.
     */
    private static final void sendInputMinus(InputConfigFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentActivity activity = this$0.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        String inputConfig = this$0.getResources().getString(R.string.input_config);
        AppUtilsKt.sendSmsWithDefaults(activity, "INPUT INP-", inputConfig + "-", null, 4, null);
    }

    /**
     * Mirror of sendInputMinus, with "INP+" in the command and "+" added to the history text.
     */
    private static final void sendInputPlus(InputConfigFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentActivity activity = this$0.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        String inputConfig = this$0.getResources().getString(R.string.input_config);
        AppUtilsKt.sendSmsWithDefaults(activity, "INPUT INP+", inputConfig + "+", null, 4, null);
    }
}
