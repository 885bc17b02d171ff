/*
 * Four buttons on the confirmation screen each send one fixed command text through
 * AppUtilsKt.sendSmsWithDefaults, together with a label built from string resources. onCreateView
 * inflates ConfirmationBinding and stores it. onViewCreated, which the fragment framework calls
 * afterwards, reads that stored binding to attach the click handlers. The handlers are static and
 * take the fragment as a parameter, so the fragment must still be attached to an activity when a
 * button is clicked.
 */
package app.controls;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.prefs.AppUtilsKt;

import app.binding.ConfirmationBinding;

import sk.valretix.snipermax.R;

public final class AlertToggleFragment extends Fragment {
   private ConfirmationBinding binding;

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);

      // Each button maps to exactly one fixed command; none of them opens a dialog or reads input
      // before sending.
      binding.confCommandOnButton.setOnClickListener(v -> sendConfirmationOn(this, v));
      binding.confCommandOffButton.setOnClickListener(v -> sendConfirmationOff(this, v));
      binding.confMonitorOnButton.setOnClickListener(v -> sendMonitorOn(this, v));
      binding.confMonitorOffButton.setOnClickListener(v -> sendMonitorOff(this, v));
   }

   @Override
   public View onCreateView(LayoutInflater inflater,
                            ViewGroup container, Bundle savedInstanceState) {
      ConfirmationBinding inflated = ConfirmationBinding.inflate(inflater, container, false);
      binding = inflated;

      ConstraintLayout root = inflated.getRoot();
      return root;
   }

   private static final void sendConfirmationOn(AlertToggleFragment fragment, View it) {
      // requireActivity throws IllegalStateException if the fragment is no longer attached when
      // the click arrives.
      FragmentActivity activity = fragment.requireActivity();
      // The label joins two resource strings with a space, e.g. the confirmation label then the on
      // label, while the command passed beside it stays a fixed English string.
      String historyText = fragment.getResources().getString(R.string.confirmation) + " "
            + fragment.getResources().getString(R.string.on);
      AppUtilsKt.sendSmsWithDefaults(activity, "CONFIRMATION ON", historyText, null, 4, null);
   }

   private static final void sendConfirmationOff(AlertToggleFragment fragment, View it) {
      FragmentActivity activity = fragment.requireActivity();
      String historyText = fragment.getResources().getString(R.string.confirmation) + " "
            + fragment.getResources().getString(R.string.off);
      // Same shape as sendConfirmationOn; only the off resource and the OFF command differ.
      AppUtilsKt.sendSmsWithDefaults(activity, "CONFIRMATION OFF", historyText, null, 4, null);
   }

   private static final void sendMonitorOn(AlertToggleFragment fragment, View it) {
      FragmentActivity activity = fragment.requireActivity();
      String historyText = fragment.getResources().getString(R.string.monitor) + " "
            + fragment.getResources().getString(R.string.on);
      // The history text uses the monitor label, while the command text is under CONFIRMATION.
      AppUtilsKt.sendSmsWithDefaults(activity, "CONFIRMATION MONITOR ON", historyText, null, 4, null);
   }

   private static final void sendMonitorOff(AlertToggleFragment fragment, View it) {
      FragmentActivity activity = fragment.requireActivity();
      String historyText = fragment.getResources().getString(R.string.monitor) + " "
            + fragment.getResources().getString(R.string.off);
      AppUtilsKt.sendSmsWithDefaults(activity, "CONFIRMATION MONITOR OFF", historyText, null, 4, null);
   }
}
