/*
 * Toggles the soft keyboard through the input method service, using the text view's window token,
 * then focuses the text view. SHOW_FORCED keeps a shown keyboard up until it is toggled again or
 * hidden explicitly.
 */
package editor;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import vector.media.independencephotoframe.app.AppCont.Activity.AddTextActivity;

public class ToggleKeyboardClickListener implements View.OnClickListener {
   public final AddTextActivity activity;

   public ToggleKeyboardClickListener(AddTextActivity activity) {
      this.activity = activity;
   }

   /**
    * The keyboard is toggled, then the text view requests focus to take input.
    */
   @Override
   public void onClick(View view) {
      ((InputMethodManager)this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInputFromWindow(this.activity.textView.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
      this.activity.textView.requestFocus();
   }
}
