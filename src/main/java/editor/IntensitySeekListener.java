/*
 * Records the intensity bar's position as a fraction without touching the picture;
 * ApplyIntensityClickListener later copies it into filterIntensity.
 */
package editor;

import android.widget.SeekBar;

import vector.media.independencephotoframe.app.AppCont.Activity.MainActivity;

public class IntensitySeekListener implements SeekBar.OnSeekBarChangeListener {
   public final MainActivity activity;

   public IntensitySeekListener(MainActivity activity) {
      this.activity = activity;
   }

   /**
    * For example, progress 45 stores 0.45F. The float cast keeps 45/100 from truncating to 0 in
    * integer division.
    */
   @Override
   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // The bar runs 0..100; the value waits in pendingIntensity until apply or back commits it.
      this.activity.pendingIntensity = (float) progress / 100.0F;
   }

   @Override
   public void onStartTrackingTouch(SeekBar seekBar) {
   }

   @Override
   public void onStopTrackingTouch(SeekBar seekBar) {
   }
}
