package editor;

import android.annotation.SuppressLint;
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
      // Empty text only shows a toast, and the screen stays open.
      if (this.activity.textView.length() != 0) {
         EditorState.opacity = AddTextActivity.getOpacitySeekBar(this.activity).getProgress();
         // The cursor is hidden so it is not drawn into the bitmap. Opacity and bitmap go into
         // static EditorState before the view is reset.
         this.activity.textView.setCursorVisible(false);
         EditorState.textBitmap = AddTextActivity.createTextBitmap(this.activity.textView);
         this.activity.textView.setText("");
         this.activity.textView.clearFocus();
         this.activity.textView.setAlpha(255.0F);
         AddTextActivity.getOpacitySeekBar(this.activity).setProgress(255);
         this.activity.textView.setBackgroundColor(0);
         this.activity.textView.setTextColor(-16777216);
         this.activity.textView.setHintTextColor(-16777216);
         // -1 is RESULT_OK.
         this.activity.setResult(-1);
         this.activity.finish();
      } else {
         Toast.makeText(this.activity, "Please Enter Something !!", 0).show();
      }

   }
}
