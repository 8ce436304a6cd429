/*
 * Loads the typeface whose asset path sits at the tapped position in fontPaths and applies it to
 * the text view. It then marks that position as selected in the font grid.
 */
package editor;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

import adapter.FontAdapter;
import vector.media.independencephotoframe.app.AppCont.Activity.AddTextActivity;

public class FontItemClickListener implements AdapterView.OnItemClickListener {
   public final AddTextActivity activity;
   public final FontAdapter adapter;

   public FontItemClickListener(AddTextActivity activity, FontAdapter adapter) {
      this.activity = activity;
      this.adapter = adapter;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // A font file is read from assets on every tap; the position must lie within fontPaths.
      this.activity.textView.setTypeface(Typeface.createFromAsset(this.activity.getAssets(), AddTextActivity.fontPaths[position]));
      FontAdapter.selectedPosition = position;
      this.adapter.notifyDataSetChanged();
   }
}
