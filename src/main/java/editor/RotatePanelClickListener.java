/*
 * Switches the editor's bottom area to the rotate panel. Like the other tab listeners, it first
 * hides the keyboard, calls hidePanels on the activity and animates the rotate tab button. Only
 * then does it change panel visibility.
 */
package editor;

import android.view.View;

import anim.PanelAnimator;
import vector.media.independencephotoframe.app.AppCont.Activity.AddTextActivity;

public class RotatePanelClickListener implements View.OnClickListener {
   public final AddTextActivity activity;

   public RotatePanelClickListener(AddTextActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      AddTextActivity.hideKeyboard(this.activity);
      this.activity.hidePanels();
      // This animation resource id is the same one that every tab listener in this package passes.
      PanelAnimator.animate(this.activity, 2131099747, this.activity.rotateTabButton);
      // The rotate panel opens only when it is GONE (8), and the other five panels are hidden.
      // Otherwise nothing more changes.
      if (this.activity.rotatePanel.getVisibility() == 8) {
         this.activity.rotatePanel.setVisibility(0);
         this.activity.textPanel.setVisibility(8);
         this.activity.framePanel.setVisibility(8);
         this.activity.colorPanel.setVisibility(8);
         this.activity.widthPanel.setVisibility(8);
         this.activity.sizePanel.setVisibility(8);
      }

   }
}
