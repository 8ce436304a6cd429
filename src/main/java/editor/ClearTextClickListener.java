/*
 * Discards the text being edited. It resets the text view and opacity bar to their defaults and
 * closes the activity with a cancelled result, leaving EditorState untouched, unlike the save
 * listener.
 */
package editor;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import vector.media.independencephotoframe.app.AppCont.Activity.AddTextActivity;

public class ClearTextClickListener implements View.OnClickListener {
   public final AddTextActivity activity;

   public ClearTextClickListener(AddTextActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // Resets text, opacity, background and colour, then finishes with RESULT_CANCELED.
      this.activity.textView.setText("");
      this.activity.textView.clearFocus();
      this.activity.textView.setAlpha(255.0F);
      // 255 is full opacity on this bar, because the alpha listener divides progress by 255.
      this.activity.opacitySeekBar.setProgress(255);
      this.activity.textView.setBackgroundColor(Color.TRANSPARENT);
      this.activity.textView.setTextColor(Color.BLACK);
      this.activity.setResult(Activity.RESULT_CANCELED);
      this.activity.finish();
   }
}
