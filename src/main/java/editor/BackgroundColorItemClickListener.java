/*
 * Sets the text view's background to the colour at the tapped grid position. It then stores that
 * position in the adapter's static selection and redraws the grid so the highlight moves.
 */
package editor;

import android.view.View;
import android.widget.AdapterView;

import adapter.BackgroundColorAdapter;
import vector.media.independencephotoframe.app.AppCont.Activity.AddTextActivity;

public class BackgroundColorItemClickListener implements AdapterView.OnItemClickListener {
   public final AddTextActivity activity;
   public final BackgroundColorAdapter adapter;

   public BackgroundColorItemClickListener(AddTextActivity activity, BackgroundColorAdapter adapter) {
      this.activity = activity;
      this.adapter = adapter;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // The position indexes the activity's colors array, so the grid must not have more items
      // than that array.
      this.activity.textView.setBackgroundColor(this.activity.colors[position]);
      BackgroundColorAdapter.selectedPosition = position;
      this.adapter.notifyDataSetChanged();
   }
}
