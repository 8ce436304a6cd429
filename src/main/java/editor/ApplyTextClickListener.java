/*
 * Copies the text typed in the input field into the text view, then clears the field and hides
 * both the input panel and the keyboard.
 */
package editor;

import android.view.View;

import vector.media.independencephotoframe.app.AppCont.Activity.AddTextActivity;

public class ApplyTextClickListener implements View.OnClickListener {
   public final AddTextActivity activity;

   public ApplyTextClickListener(AddTextActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.textView.setText(this.activity.inputEdit.getText().toString());
      this.activity.inputEdit.setCursorVisible(false);
      this.activity.inputEdit.setText("");
      this.activity.inputPanel.setVisibility(8);
      AddTextActivity.hideKeyboard(this.activity);
   }
}
