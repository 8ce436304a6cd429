/*
 * Opens the text input panel by making it VISIBLE (0) and shows the cursor in its field; the apply
 * listener later hides both.
 */
package editor;

import android.view.View;

import vector.media.independencephotoframe.app.AppCont.Activity.AddTextActivity;

public class ShowInputClickListener implements View.OnClickListener {
   public final AddTextActivity activity;

   public ShowInputClickListener(AddTextActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.inputPanel.setVisibility(0);
      this.activity.inputEdit.setCursorVisible(true);
   }
}
