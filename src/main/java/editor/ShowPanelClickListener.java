package editor;

import android.view.View;

import vector.media.independencephotoframe.app.AppCont.Activity.MainActivity;

public class ShowPanelClickListener implements View.OnClickListener {
   public final MainActivity activity;

   public ShowPanelClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // Slides the filter list in and shows it (0 is VISIBLE), then hides the adjust panel (8 is
      // GONE).
      this.activity.filterList.startAnimation(this.activity.slideInAnimation);
      this.activity.filterList.setVisibility(0);
      this.activity.adjustPanel.setVisibility(8);
   }
}
