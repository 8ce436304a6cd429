/*
 * Leaves the adjust panel without committing. filterIntensity and the rendered picture keep their
 * values and no re-render happens; only the panels swap.
 */
package editor;

import android.view.View;

import vector.media.independencephotoframe.app.AppCont.Activity.MainActivity;

public class CancelIntensityClickListener implements View.OnClickListener {
   public final MainActivity activity;

   public CancelIntensityClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // Slides the filter list in and shows it, then hides the adjust panel.
      this.activity.filterList.startAnimation(this.activity.slideInAnimation);
      this.activity.filterList.setVisibility(View.VISIBLE);
      this.activity.adjustPanel.setVisibility(View.GONE);
   }
}
