/*
 * Handles taps on the leak thumbnail list. The tapped position becomes the chosen leak, the
 * picture is re-rendered with it, and the list redraws.
 */
package editor;

import android.view.View;
import android.widget.AdapterView;

import adapter.LeakThumbAdapter;
import vector.media.independencephotoframe.app.AppCont.Activity.MainActivity;

public class LeakItemClickListener implements AdapterView.OnItemClickListener {
   public final MainActivity activity;
   public final LeakThumbAdapter adapter;

   public LeakItemClickListener(MainActivity activity, LeakThumbAdapter adapter) {
      this.activity = activity;
      this.adapter = adapter;
   }

   /**
    * Tapping the item already chosen still re-renders, because there is no check for an unchanged
    * index.
    */
   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // leakIndex is static and is set before applyEffects runs. The adapter is then refreshed so
      // the list redraws the new selection.
      MainActivity.leakIndex = position;
      this.activity.applyEffects(this.activity);
      this.adapter.notifyDataSetChanged();
   }
}
