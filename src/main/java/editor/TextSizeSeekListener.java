/*
 * Resizes the text view from the size bar's progress as the bar moves. The fromUser flag is not
 * checked, so calls to setProgress made from code resize the text as well.
 */
package editor;

import android.util.TypedValue;
import android.widget.SeekBar;

import vector.media.independencephotoframe.app.AppCont.Activity.AddTextActivity;

public class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
   public final AddTextActivity activity;

   public TextSizeSeekListener(AddTextActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // Progress counts raw pixels; for example, progress 40 gives 40 px text.
      this.activity.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)progress);
   }

   /**
    * Only progress changes matter here; start and stop of tracking need no action.
    */
   @Override
   public void onStartTrackingTouch(SeekBar seekBar) {
   }

   @Override
   public void onStopTrackingTouch(SeekBar seekBar) {
   }
}
