/*
 * Settings screen whose rows do one of three things. Some send a fixed command through
 * AppUtilsKt.sendSmsWithDefaults, some open a dialog that collects a value before sending, and
 * others forward a section key to the hosting CarInputListener. onAttach captures the listener,
 * onCreateView inflates and stores AllSettingsBinding, and onViewCreated wires each row to a
 * static handler that receives the fragment. The battery and call rows build their own AlertDialog
 * from a custom binding and dismiss it after sending. The factory-reset row chains two yes/no
 * dialogs before sending DEFAULT and editing the selected car in AppPreferences.
 */
package app.controls;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.prefs.AppPreferences;
import app.prefs.AppUtilsKt;

import java.util.List;

import app.binding.AllSettingsBinding;
import app.binding.OnOffDialogBinding;
import app.binding.SeekbarDialogBinding;

import app.dialer.CarInputListener;

import model.Car;

import sk.valretix.snipermax.R;

public final class ControlFragment extends Fragment {
   /**
    * Stays null unless the context passed to onAttach implements CarInputListener; the notify
    * handlers call it directly.
    */
   private CarInputListener listener;
   /**
    * Assigned in onCreateView; onPause, onResume and the click handlers all reach their views
    * through it.
    */
   private AllSettingsBinding binding;

   /**
    * Scroll offset saved in onPause and reapplied in onResume.
    */
   private int scrollY;

   // Remembers the scroll position so that onResume can restore it
   @Override
   public void onPause() {
      this.scrollY = this.binding.scrollView.getScrollY();
      super.onPause();
   }

   // Restores the scroll position remembered in onPause
   @Override
   public void onResume() {
      super.onResume();
      final ControlFragment fragment = this;
      // The scrollTo is deferred with post, so it runs in a later message on the view's queue
      // instead of during onResume itself.
      this.binding.scrollView.post(new Runnable() {
         public final void run() {
            restoreScrollPosition(fragment);
         }
      });
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      ControlFragment fragment = this;
      binding.currentConfigLayout.setOnClickListener(v -> sendConfig(fragment, v));
      binding.batteryLayout.setOnClickListener(v -> showBatteryDialog(fragment, v));
      binding.callLayout.setOnClickListener(v -> showCallDialog(fragment, v));
      binding.confirmationLayout.setOnClickListener(
              v -> notifyConfirmation(fragment, v));
      binding.phoneConfigLayout.setOnClickListener(
              v -> notifyPhone(fragment, v));
      binding.pinConfigLayout.setOnClickListener(
            v -> notifyPin(fragment, v));
      binding.systemControlConfigLayout.setOnClickListener(
            v -> notifyControl(fragment, v));
      binding.outputConfigLayout.setOnClickListener(
            v -> notifyOutput(fragment, v));
      binding.inputConfigLayout.setOnClickListener(
            v -> notifyInput(fragment, v));
      binding.intervalConfigLayout.setOnClickListener(
            v -> notifyInterval(fragment, v));
      binding.textConfigLayout.setOnClickListener(
            v -> notifyText(fragment, v));
      // Unlike the other rows, this one does not act at once but opens the first of two
      // confirmation dialogs.
      binding.defaultLayout.setOnClickListener(v -> confirmFactoryReset(fragment, v));
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // Checked with instanceof, so a host that does not implement the interface attaches without
      // error and listener keeps its previous value.
      if (context instanceof CarInputListener) {
         listener = (CarInputListener)context;
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater,
                            ViewGroup container, Bundle savedInstanceState) {
      AllSettingsBinding inflated = AllSettingsBinding.inflate(inflater, container, false);
      binding = inflated;

      ScrollView root = inflated.getRoot();
      return root;
   }

   private static final void restoreScrollPosition(ControlFragment fragment) {
      // X is fixed at 0 because only the vertical offset is saved in onPause.
      fragment.binding.scrollView.scrollTo(0, fragment.scrollY);
   }

   private static final void showBatteryDialog(final ControlFragment fragment, View it) {
      // A fresh binding and dialog are made per click, and the Set handler captures both, so it
      // reads this dialog's own seek bar.
      SeekbarDialogBinding binding = SeekbarDialogBinding.inflate(LayoutInflater.from(fragment.getContext()));
      AlertDialog dialog = (new AlertDialog.Builder(fragment.requireActivity()))
            .setView(binding.getRoot())
            .create();
      binding.img.setImageResource(R.drawable.ic_battery);
      // Progress 0 to 160 maps to 10.0 to 26.0 volts in 0.1 V steps through progress / 10.0 +
      // 10.0; the starting label shows the value for progress 0.
      binding.seekBar.setMax(160);
      binding.textLabel.setText("10.0V");
      binding.seekBar.setOnSeekBarChangeListener(new VoltageSeekListener(binding));
      binding.buttonSet.setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            sendBatteryLevel(fragment, binding, dialog, it);
         }
      });
      dialog.show();
   }

   private static final void sendBatteryLevel(ControlFragment fragment, SeekbarDialogBinding binding, AlertDialog dialog, View it) {
      FragmentActivity activity = fragment.requireActivity();
      // The voltage is recomputed from the final progress and appended as a double, e.g. progress
      // 35 gives 3.5 + 10.0 = 13.5 and the command BATTERY 13.5, while progress 20 gives BATTERY
      // 12.0 because Java prints the trailing .0.
      String command = "BATTERY " + (binding.seekBar.getProgress() / 10.0 + 10.0);
      String historyText = fragment.getResources().getString(R.string.battery) + " "
            + (binding.seekBar.getProgress() / 10.0 + 10.0) + "V";
      AppUtilsKt.sendSmsWithDefaults(activity, command, historyText, null, 4, null);
      // The Set button belongs to the custom view, not to the dialog's own buttons, so this call
      // is what closes the dialog.
      dialog.dismiss();
   }

   private static final void showCallDialog(final ControlFragment fragment, View it) {
      OnOffDialogBinding binding = OnOffDialogBinding.inflate(LayoutInflater.from(fragment.getContext()));
      AlertDialog dialog = (new AlertDialog.Builder(fragment.requireActivity()))
            .setView(binding.getRoot())
            .create();
      binding.img.setImageResource(R.drawable.ic_call);
      // Both buttons send their own command and then close the same dialog instance.
      binding.buttonOn.setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            sendRingOn(fragment, dialog, it);
         }
      });
      binding.buttonOff.setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            sendRingOff(fragment, dialog, it);
         }
      });
      dialog.show();
   }

   private static final void sendRingOn(ControlFragment fragment, AlertDialog dialog, View it) {
      FragmentActivity activity = fragment.requireActivity();
      String historyText = fragment.getResources().getString(R.string.call) + " "
            + fragment.getResources().getString(R.string.on);
      AppUtilsKt.sendSmsWithDefaults(activity, "RING ON", historyText, null, 4, null);
      dialog.dismiss();
   }

   private static final void sendRingOff(ControlFragment fragment, AlertDialog dialog, View it) {
      FragmentActivity activity = fragment.requireActivity();
      String historyText = fragment.getResources().getString(R.string.call) + " "
            + fragment.getResources().getString(R.string.off);
      AppUtilsKt.sendSmsWithDefaults(activity, "RING OFF", historyText, null, 4, null);
      dialog.dismiss();
   }

   private static final void sendConfig(ControlFragment fragment, View it) {
      FragmentActivity activity = fragment.requireActivity();
      String historyText = fragment.getResources().getString(R.string.current_config);
      // CONFIG takes no parameter and opens no dialog, unlike the battery and call rows.
      AppUtilsKt.sendSmsWithDefaults(activity, "CONFIG", historyText, null, 4, null);
   }

   private static final void confirmFactoryReset(final ControlFragment fragment, View it) {
      AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity());
      builder.setTitle(fragment.getResources().getString(R.string.alert));
      builder.setMessage(fragment.getResources().getString(R.string.rly_fabric));
      // Yes here only opens the second dialog; nothing is sent until that one is also accepted.
      builder.setPositiveButton(fragment.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
         public final void onClick(DialogInterface dialog, int which) {
            confirmFactoryResetAgain(fragment, dialog, which);
         }
      });
      builder.setNegativeButton(fragment.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
         public final void onClick(DialogInterface dialog, int which) {
            cancelFirstDialog(dialog, which);
         }
      });
      builder.show();
   }

   private static final void confirmFactoryResetAgain(final ControlFragment fragment, DialogInterface it, int which) {
      AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity());
      builder.setTitle(fragment.getResources().getString(R.string.alert));
      builder.setMessage(fragment.getResources().getString(R.string.rly_rly_fabric));
      builder.setPositiveButton(fragment.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
         public final void onClick(DialogInterface it, int which) {
            resetToFactoryDefaults(fragment, it, which);
         }
      });
      builder.setNegativeButton(fragment.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
         public final void onClick(DialogInterface it, int which) {
            cancelSecondDialog(it, which);
         }
      });
      builder.show();
   }

   private static final void resetToFactoryDefaults(ControlFragment fragment, DialogInterface it, int which) {
      FragmentActivity activity = fragment.requireActivity();
      String historyText = fragment.getResources().getString(R.string.fabric);
      // The DEFAULT command is handed off first, and the local car record is changed right after,
      // without waiting for any reply.
      AppUtilsKt.sendSmsWithDefaults(activity, "DEFAULT", historyText, null, 4, null);
      AppPreferences prefs = AppPreferences.instance;
      List<Car> cars = prefs.getCarList();
      // getSelectedCar is used as an index into the stored list, so it must lie within the list's
      // bounds or get throws IndexOutOfBoundsException.
      Car car = cars.get(prefs.getSelectedCar());
      // Only the selected car is edited, and the whole list is then passed back to setCarList.
      car.setPin("4321");
      car.setSystemControl(0);
      prefs.setCarList(cars);
   }

   private static final void notifyOutput(ControlFragment fragment, View it) {
      // Each notify handler passes a fixed key to onConfigSelected; the eight keys used are
      // output, input, interval, text, confirmation, phone, pin and control.
      fragment.listener.onConfigSelected("output");
   }

   private static final void notifyInput(ControlFragment fragment, View it) {
      fragment.listener.onConfigSelected("input");
   }

   private static final void notifyInterval(ControlFragment fragment, View it) {
      fragment.listener.onConfigSelected("interval");
   }

   private static final void notifyText(ControlFragment fragment, View it) {
      fragment.listener.onConfigSelected("text");
   }

   private static final void cancelFirstDialog(DialogInterface it, int which) {
      // Closes only the dialog where No was pressed; no command is sent and preferences are
      // untouched.
      it.dismiss();
   }

   private static final void cancelSecondDialog(DialogInterface it, int which) {
      it.dismiss();
   }

   private static final void notifyConfirmation(ControlFragment fragment, View it) {
      fragment.listener.onConfigSelected("confirmation");
   }

   private static final void notifyPhone(ControlFragment fragment, View it) {
      fragment.listener.onConfigSelected("phone");
   }

   private static final void notifyPin(ControlFragment fragment, View it) {
      fragment.listener.onConfigSelected("pin");
   }

   private static final void notifyControl(ControlFragment fragment, View it) {
      fragment.listener.onConfigSelected("control");
   }
}
