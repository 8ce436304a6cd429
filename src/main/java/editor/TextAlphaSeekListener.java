/*
 * Maps the opacity bar's progress onto the text view's alpha as the bar moves.
 */
package editor;

import android.widget.SeekBar;

import vector.media.independencephotoframe.app.AppCont.Activity.AddTextActivity;

public class TextAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
   public final AddTextActivity activity;

   public TextAlphaSeekListener(AddTextActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // Progress 255 gives alpha 1.0 and 128 about 0.5. fromUser is ignored, so setProgress calls
      // also change the alpha.
      this.activity.textView.setAlpha((float)progress / 255.0F);
   }

   @Override
   public void onStartTrackingTouch(SeekBar seekBar) {
   }

   @Override
   public void onStopTrackingTouch(SeekBar seekBar) {
   }
}
