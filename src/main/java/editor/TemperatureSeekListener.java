/*
 * Re-tints previewImage live as the temperature bar moves, through ColorFilterUtil. The bitmap is
 * not changed, only the colour filter set on the view. Touch start and stop do nothing.
 */
package editor;

import android.widget.SeekBar;

import filter.ColorFilterUtil;
import vector.media.independencephotoframe.app.AppCont.Activity.MainActivity;

public class TemperatureSeekListener implements SeekBar.OnSeekBarChangeListener {
   public final MainActivity activity;

   public TemperatureSeekListener(MainActivity activity) {
      this.activity = activity;
   }

   /**
    * Because fromUser is not checked, setting this bar from code re-tints the preview too.
    */
   @Override
   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // The filter is rebuilt from the current values of all four bars, not from progress alone,
      // so moving one bar keeps the other three settings.
      this.activity.previewImage.setColorFilter(ColorFilterUtil.createColorFilter(this.activity.seek_brightness.getProgress(), this.activity.seek_contrast.getProgress(), this.activity.seek_temperature.getProgress(), this.activity.seek_saturation.getProgress()));
   }

   @Override
   public void onStartTrackingTouch(SeekBar seekBar) {
   }

   @Override
   public void onStopTrackingTouch(SeekBar seekBar) {
   }
}
