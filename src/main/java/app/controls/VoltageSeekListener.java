/*
 * Keeps the battery dialog's voltage label in step with the seek bar while it moves; the two
 * tracking callbacks do nothing.
 */
package app.controls;

import android.widget.SeekBar;

import app.binding.SeekbarDialogBinding;

public final class VoltageSeekListener implements SeekBar.OnSeekBarChangeListener {
      final SeekbarDialogBinding binding;

      VoltageSeekListener(SeekbarDialogBinding binding) {
         this.binding = binding;
      }

      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
         // Uses the same mapping as the battery command, e.g. progress 125 shows 22.5 V.
         this.binding.textLabel.setText(progress / 10.0 + 10.0 + " V");
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
      }
   }
