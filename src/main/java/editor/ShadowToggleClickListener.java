package editor;

import android.view.View;

import anim.PanelAnimator;
import vector.media.independencephotoframe.app.AppCont.Activity.AddTextActivity;

public class ShadowToggleClickListener implements View.OnClickListener {
   public final AddTextActivity activity;

   public ShadowToggleClickListener(AddTextActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      AddTextActivity.hideKeyboard(this.activity);
      this.activity.hidePanels();
      PanelAnimator.animate(this.activity, 2131099747, this.activity.shadowButton);
      // When noShadow is true, a tap adds a black shadow of radius 5 at offset (-1, 1) and clears
      // the flag. Otherwise radius 0 removes the shadow and the flag is set.
      if (this.activity.noShadow) {
         this.activity.textView.setShadowLayer(5.0F, -1.0F, 1.0F, -16777216);
         this.activity.shadowButton.setImageResource(2131231083);
         this.activity.noShadow = false;
      } else {
         this.activity.shadowButton.setImageResource(2131231081);
         this.activity.textView.setShadowLayer(0.0F, 0.0F, 0.0F, -1);
         this.activity.noShadow = true;
      }

   }
}
