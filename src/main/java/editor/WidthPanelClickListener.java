package editor;

import android.view.View;

import anim.PanelAnimator;
import vector.media.independencephotoframe.app.AppCont.Activity.AddTextActivity;

public class WidthPanelClickListener implements View.OnClickListener {
   public final AddTextActivity activity;

   public WidthPanelClickListener(AddTextActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      AddTextActivity.hideKeyboard(this.activity);
      this.activity.hidePanels();
      PanelAnimator.animate(this.activity, 2131099747, this.activity.widthTabButton);
      // The width panel opens only when it is GONE (8), and the other five panels are hidden. If
      // it is already visible, nothing more changes here.
      if (this.activity.widthPanel.getVisibility() == 8) {
         this.activity.widthPanel.setVisibility(0);
         this.activity.textPanel.setVisibility(8);
         this.activity.framePanel.setVisibility(8);
         this.activity.colorPanel.setVisibility(8);
         this.activity.sizePanel.setVisibility(8);
         this.activity.rotatePanel.setVisibility(8);
      }

   }
}
