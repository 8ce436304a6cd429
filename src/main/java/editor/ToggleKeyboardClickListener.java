package editor;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import vector.media.independencephotoframe.app.AppCont.Activity.AddTextActivity;

public class ToggleKeyboardClickListener implements View.OnClickListener {
   public final AddTextActivity activity;

   public ToggleKeyboardClickListener(AddTextActivity activity) {
      this.activity = activity;
   }

   /**
    * Flag 2 is SHOW_FORCED. The keyboard is toggled, then the text view requests focus to take
    * input.
    */
   @Override
   public void onClick(View view) {
      ((InputMethodManager)this.activity.getSystemService("input_method")).toggleSoftInputFromWindow(this.activity.textView.getApplicationWindowToken(), 2, 0);
      this.activity.textView.requestFocus();
   }
}
