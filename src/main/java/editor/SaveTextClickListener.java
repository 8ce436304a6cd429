/*
 * Saves the typed text. If there is any, it stores the opacity and a bitmap of the text view in
 * EditorState, resets the view to its defaults and finishes with RESULT_OK. Empty text only shows
 * a toast.
 */
package editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import vector.media.independencephotoframe.app.AppCont.Activity.AddTextActivity;

public class SaveTextClickListener implements View.OnClickListener {
   public final AddTextActivity activity;

   public SaveTextClickListener(AddTextActivity activity) {
      this.activity = activity;
   }

   @Override
   @SuppressLint({"Range"})
   public void onClick(View view) {
      // length() counts characters, so even a single space counts as text and is saved.
      if (this.activity.textView.length() != 0) {
         EditorState.opacity = this.activity.opacitySeekBar.getProgress();
         this.activity.textView.setCursorVisible(false);
         // The bitmap is taken after the cursor is hidden and before the text is cleared, so the
         // capture holds the text without a cursor.
         EditorState.textBitmap = AddTextActivity.createTextBitmap(this.activity.textView);
         this.activity.textView.setText("");
         this.activity.textView.clearFocus();
         this.activity.textView.setAlpha(255.0F);
         this.activity.opacitySeekBar.setProgress(255);
         this.activity.textView.setBackgroundColor(Color.TRANSPARENT);
         this.activity.textView.setTextColor(Color.BLACK);
         this.activity.textView.setHintTextColor(Color.BLACK);
         this.activity.setResult(Activity.RESULT_OK);
         this.activity.finish();
      } else {
         Toast.makeText(this.activity, "Please Enter Something !!", Toast.LENGTH_SHORT).show();
      }

   }
}
