package editor;

import android.view.View;

import vector.media.independencephotoframe.app.AppCont.Activity.AddTextActivity;

public class ClearTextClickListener implements View.OnClickListener {
   public final AddTextActivity activity;

   public ClearTextClickListener(AddTextActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // Resets text, opacity, background and colour, then finishes with result 0, which is
      // RESULT_CANCELED.
      this.activity.textView.setText("");
      this.activity.textView.clearFocus();
      this.activity.textView.setAlpha(255.0F);
      AddTextActivity.getOpacitySeekBar(this.activity).setProgress(255);
      this.activity.textView.setBackgroundColor(0);
      this.activity.textView.setTextColor(-16777216);
      this.activity.setResult(0);
      this.activity.finish();
   }
}
