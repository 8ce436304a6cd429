/*
 * Applies the colour at the tapped position to both the text and its hint. It then stores that
 * position as the colour grid's shared selection and redraws the grid.
 */
package editor;

import android.view.View;
import android.widget.AdapterView;

import adapter.TextColorAdapter;
import vector.media.independencephotoframe.app.AppCont.Activity.AddTextActivity;

public class TextColorItemClickListener implements AdapterView.OnItemClickListener {
   public final AddTextActivity activity;
   public final TextColorAdapter adapter;

   public TextColorItemClickListener(AddTextActivity activity, TextColorAdapter adapter) {
      this.activity = activity;
      this.adapter = adapter;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      if (this.activity.textView.getText().toString() != null) {
         // Colour 0 is set first and is replaced right away by the chosen colour on the next line.
         this.activity.textView.setTextColor(0);
         this.activity.textView.setTextColor(this.activity.colors[position]);
         this.activity.textView.setHintTextColor(this.activity.colors[position]);
         // selectedPosition is static, so it is shared by every TextColorAdapter instance; the
         // position must lie within colors.
         TextColorAdapter.selectedPosition = position;
         this.adapter.notifyDataSetChanged();
      }

   }
}
