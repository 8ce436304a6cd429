/*
 * Switches the editor's bottom area to the frame panel. Like the other tab listeners it hides the
 * keyboard and panels and animates its tab button. If the frame panel is GONE, it shows that panel
 * and its list and hides the five other panels.
 */
package editor;

import android.view.View;

import anim.PanelAnimator;
import vector.media.independencephotoframe.app.AppCont.Activity.AddTextActivity;

public class FramePanelClickListener implements View.OnClickListener {
   public final AddTextActivity activity;

   public FramePanelClickListener(AddTextActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      AddTextActivity.hideKeyboard(this.activity);
      this.activity.hidePanels();
      PanelAnimator.animate(this.activity, 2131099747, this.activity.frameTabButton);
      if (this.activity.framePanel.getVisibility() == 8) {
         // The frame list is set GONE and then VISIBLE in turn, so it ends visible.
         this.activity.frameList.setVisibility(8);
         this.activity.frameList.setVisibility(0);
         this.activity.framePanel.setVisibility(0);
         this.activity.textPanel.setVisibility(8);
         this.activity.colorPanel.setVisibility(8);
         this.activity.sizePanel.setVisibility(8);
         this.activity.widthPanel.setVisibility(8);
         this.activity.rotatePanel.setVisibility(8);
      }

   }
}
