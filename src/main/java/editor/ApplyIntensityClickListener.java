/*
 * Commits the intensity chosen on the adjust panel and returns to the filter list.
 */
package editor;

import android.view.View;

import vector.media.independencephotoframe.app.AppCont.Activity.MainActivity;

public class ApplyIntensityClickListener implements View.OnClickListener {
   public final MainActivity activity;

   public ApplyIntensityClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // Sets filterIntensity from pendingIntensity and re-renders before the adjust panel gives
      // way to the filter list.
      this.activity.filterIntensity = this.activity.pendingIntensity;
      // Must run after filterIntensity is assigned, or the picture is rendered with the old
      // intensity.
      this.activity.applyEffects(this.activity);
      this.activity.filterList.startAnimation(this.activity.slideInAnimation);
      this.activity.filterList.setVisibility(View.VISIBLE);
      this.activity.adjustPanel.setVisibility(View.GONE);
   }
}
