/*
 * Applies the filter at the tapped position in MainActivity. It resets intensity to full, stores
 * the index in the static filterIndex, shows it in the title and reruns the effects.
 */
package editor;

import android.view.View;
import android.widget.AdapterView;

import adapter.FilterThumbAdapter;
import vector.media.independencephotoframe.app.AppCont.Activity.MainActivity;

public class FilterItemClickListener implements AdapterView.OnItemClickListener {
   public final MainActivity activity;
   public final FilterThumbAdapter adapter;

   public FilterItemClickListener(MainActivity activity, FilterThumbAdapter adapter) {
      this.activity = activity;
      this.adapter = adapter;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // Intensity and the bar are both reset before applyEffects, so a newly chosen filter starts
      // at 1.0 and progress 100.
      this.activity.filterIntensity = 1.0F;
      this.activity.intensitySeekBar.setProgress(100);
      MainActivity.filterIndex = position;
      // The title shows the raw index, for example 3 for the fourth item.
      this.activity.titleText.setText(position + "");
      this.activity.applyEffects(this.activity);
      this.adapter.notifyDataSetChanged();
   }
}
